/*
 * Sends lab orders to the backend through ApiHelper, with or without a prescription image part,
 * and returns a response object instead of throwing when a call fails.
 */
package landetro.mobileapps.akgmch.serviceRequestModule.apiFunctions

import landetro.mobileapps.akgmch.serviceRequestModule.modalClass.LabDetailsData
import landetro.mobileapps.akgmch.serviceRequestModule.modalClass.LabOrderImageResponse
import landetro.mobileapps.akgmch.serviceRequestModule.modalClass.LabOrderResponse
import landetro.mobileapps.akgmch.zAPIEndPoints.ApiHelper
import landetro.mobileapps.akgmch.zAPIEndPoints.callOr

import javax.inject.Inject

import okhttp3.MultipartBody

class ServiceRepository @Inject constructor(private val apiHelper: ApiHelper) {
    /**
     * A failed upload, other than a cancellation, yields LabOrderImageResponse() with code 195, so
     * callers read that code as a failure.
     */
    suspend fun postLabDetailsWithImage(image: MultipartBody.Part, labDetailsData: LabDetailsData): LabOrderImageResponse =
        callOr(LabOrderImageResponse()) { apiHelper.postLabDetailsWithImage(image, labDetailsData) }

    suspend fun postLabDetails(labDetailsData: LabDetailsData): LabOrderResponse =
        callOr(LabOrderResponse()) { apiHelper.postLabDetails(labDetailsData) }
}
