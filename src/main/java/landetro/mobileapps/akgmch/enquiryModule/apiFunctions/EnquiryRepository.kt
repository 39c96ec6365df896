package landetro.mobileapps.akgmch.enquiryModule.apiFunctions

import landetro.mobileapps.akgmch.enquiryModule.modalClass.EnquiryData
import landetro.mobileapps.akgmch.enquiryModule.modalClass.EnquiryResponse
import landetro.mobileapps.akgmch.zAPIEndPoints.ApiHelper

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class EnquiryRepository @Inject constructor(private val apiHelper: ApiHelper) {
    /**
     * Holds the last response of each call.
     */
    private var enquiryResponse = EnquiryResponse()

    /**
     * Never throws: on failure the default response (code 195) is returned instead.
     */
    suspend fun pEnquiryData(enquiryData: EnquiryData): EnquiryResponse {
        try {
            withContext(Dispatchers.IO) { enquiryResponse = apiHelper.pEnquiryData(enquiryData) }
        } catch (e: Exception) {
            enquiryResponse = EnquiryResponse()
        }
        return enquiryResponse
    }
}
