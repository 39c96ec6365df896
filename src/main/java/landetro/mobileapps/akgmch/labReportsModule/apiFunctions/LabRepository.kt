package landetro.mobileapps.akgmch.labReportsModule.apiFunctions

import landetro.mobileapps.akgmch.labReportsModule.modalClass.LabDetailsResponse
import landetro.mobileapps.akgmch.zAPIEndPoints.ApiHelper

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LabRepository @Inject constructor(private val apiHelper: ApiHelper) {
    /**
     * Holds the last successful responses across calls.
     */
    private var labDetailsResponse = LabDetailsResponse()

    /**
     * Never throws: on failure the last stored response, or the default, is returned instead.
     */
    suspend fun gLabReports(regNo: String): LabDetailsResponse {
        try {
            withContext(Dispatchers.IO) { labDetailsResponse = apiHelper.gLabReports(regNo) }
        } catch (e: Exception) {
        }
        return labDetailsResponse
    }
}
