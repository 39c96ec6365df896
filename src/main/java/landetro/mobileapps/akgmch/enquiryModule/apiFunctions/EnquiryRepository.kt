/*
 * Posts an EnquiryData through ApiHelper.pEnquiryData. callOr also gets a default EnquiryResponse,
 * code 195 with an empty message, and EnquiryActivity reads that code as a failed request.
 */
package landetro.mobileapps.akgmch.enquiryModule.apiFunctions

import landetro.mobileapps.akgmch.enquiryModule.modalClass.EnquiryData
import landetro.mobileapps.akgmch.enquiryModule.modalClass.EnquiryResponse
import landetro.mobileapps.akgmch.zAPIEndPoints.ApiHelper
import landetro.mobileapps.akgmch.zAPIEndPoints.callOr

import javax.inject.Inject

class EnquiryRepository @Inject constructor(private val apiHelper: ApiHelper) {
    suspend fun pEnquiryData(enquiryData: EnquiryData): EnquiryResponse =
        callOr(EnquiryResponse()) { apiHelper.pEnquiryData(enquiryData) }
}
