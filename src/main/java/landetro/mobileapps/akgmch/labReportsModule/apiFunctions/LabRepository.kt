package landetro.mobileapps.akgmch.labReportsModule.apiFunctions

import landetro.mobileapps.akgmch.labReportsModule.modalClass.LabDetailsResponse
import landetro.mobileapps.akgmch.zAPIEndPoints.ApiHelper

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LabRepository @Inject constructor(private val apiHelper: ApiHelper) {
    /**
     * Holds the last response of each call.
     */
    private var labDetailsResponse = LabDetailsResponse()

    /**
     * Never throws: on failure the default response (code 195) is returned instead.
     */
    suspend fun gLabReports(regNo: String): LabDetailsResponse {
        try {
            withContext(Dispatchers.IO) { labDetailsResponse = apiHelper.gLabReports(regNo) }
        } catch (e: Exception) {
            labDetailsResponse = LabDetailsResponse()
        }
        return labDetailsResponse
    }
}
