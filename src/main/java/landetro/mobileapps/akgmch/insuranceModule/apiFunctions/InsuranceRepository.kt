package landetro.mobileapps.akgmch.insuranceModule.apiFunctions

import landetro.mobileapps.akgmch.zAPIEndPoints.ApiHelper

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class InsuranceRepository @Inject constructor(private val apiHelper: ApiHelper) {
    /**
     * Holds the last successful responses across calls.
     */
    private var insuranceResponse = InsuranceResponse()

    /**
     * Never throws: on failure the last stored response, or the default, is returned instead.
     */
    suspend fun gInsuranceList(): InsuranceResponse {
        try {
            withContext(Dispatchers.IO) { insuranceResponse = apiHelper.gInsuranceList() }
        } catch (e: Exception) {
        }
        return insuranceResponse
    }
}
