package landetro.mobileapps.akgmch.emrModule.apiFunctions

import landetro.mobileapps.akgmch.emrModule.modalClass.EMRResponse
import landetro.mobileapps.akgmch.zAPIEndPoints.ApiHelper

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class EMRRepository @Inject constructor(private val apiHelper: ApiHelper) {
    /**
     * Holds the last response of each call.
     */
    private var emrResponse = EMRResponse()

    /**
     * Never throws: on failure the default response (code 195) is returned instead.
     */
    suspend fun gEMR(regNo: String): EMRResponse {
        try {
            withContext(Dispatchers.IO) { emrResponse = apiHelper.gEMR(regNo) }
        } catch (e: Exception) {
            emrResponse = EMRResponse()
        }
        return emrResponse
    }
}
