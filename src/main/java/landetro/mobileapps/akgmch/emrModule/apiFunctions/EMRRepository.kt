package landetro.mobileapps.akgmch.emrModule.apiFunctions

import landetro.mobileapps.akgmch.emrModule.modalClass.EMRResponse
import landetro.mobileapps.akgmch.zAPIEndPoints.ApiHelper

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class EMRRepository @Inject constructor(private val apiHelper: ApiHelper) {
    /**
     * Holds the last successful responses across calls.
     */
    private var emrResponse = EMRResponse()

    /**
     * Never throws: on failure the last stored response, or the default, is returned instead.
     */
    suspend fun gEMR(regNo: String): EMRResponse {
        try {
            withContext(Dispatchers.IO) { emrResponse = apiHelper.gEMR(regNo) }
        } catch (e: Exception) {
        }
        return emrResponse
    }
}
