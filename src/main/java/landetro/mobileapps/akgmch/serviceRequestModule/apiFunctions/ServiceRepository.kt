package landetro.mobileapps.akgmch.serviceRequestModule.apiFunctions

import landetro.mobileapps.akgmch.serviceRequestModule.modalClass.LabDetailsData
import landetro.mobileapps.akgmch.serviceRequestModule.modalClass.LabOrderImageResponse
import landetro.mobileapps.akgmch.serviceRequestModule.modalClass.LabOrderResponse
import landetro.mobileapps.akgmch.zAPIEndPoints.ApiHelper

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.MultipartBody

class ServiceRepository @Inject constructor(private val apiHelper: ApiHelper) {
    /**
     * Holds the last response of each call.
     */
    private var labOrderImageResponse = LabOrderImageResponse()
    private var labOrderResponse = LabOrderResponse()

    /**
     * Never throws: on failure the default response (code 195) is returned instead.
     */
    suspend fun postLabDetailsWithImage(image: MultipartBody.Part, labDetailsData: LabDetailsData): LabOrderImageResponse {
        try {
            withContext(Dispatchers.IO) { labOrderImageResponse = apiHelper.postLabDetailsWithImage(image, labDetailsData) }
        } catch (e: Exception) {
            labOrderImageResponse = LabOrderImageResponse()
        }
        return labOrderImageResponse
    }

    suspend fun postLabDetails(labDetailsData: LabDetailsData): LabOrderResponse {
        try {
            withContext(Dispatchers.IO) { labOrderResponse = apiHelper.postLabDetails(labDetailsData) }
        } catch (e: Exception) {
            labOrderResponse = LabOrderResponse()
        }
        return labOrderResponse
    }
}
