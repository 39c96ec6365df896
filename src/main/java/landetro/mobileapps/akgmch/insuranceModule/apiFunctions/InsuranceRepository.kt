package landetro.mobileapps.akgmch.insuranceModule.apiFunctions

import landetro.mobileapps.akgmch.zAPIEndPoints.ApiHelper

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class InsuranceRepository @Inject constructor(private val apiHelper: ApiHelper) {
    /**
     * Holds the last response of each call.
     */
    private var insuranceResponse = InsuranceResponse()

    /**
     * Never throws: on failure the default response (code 195) is returned instead.
     */
    suspend fun gInsuranceList(): InsuranceResponse {
        try {
            withContext(Dispatchers.IO) { insuranceResponse = apiHelper.gInsuranceList() }
        } catch (e: Exception) {
            insuranceResponse = InsuranceResponse()
        }
        return insuranceResponse
    }
}
