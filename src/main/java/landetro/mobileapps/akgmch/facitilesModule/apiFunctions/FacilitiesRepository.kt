package landetro.mobileapps.akgmch.facitilesModule.apiFunctions

import landetro.mobileapps.akgmch.zAPIEndPoints.ApiHelper

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FacilitiesRepository @Inject constructor(private val apiHelper: ApiHelper) {
    /**
     * Holds the last response of each call.
     */
    private var facilitiesResponse = FacilitiesResponse()

    /**
     * Never throws: on failure the default response (code 195) is returned instead.
     */
    suspend fun gFacilitiesList(): FacilitiesResponse {
        try {
            withContext(Dispatchers.IO) { facilitiesResponse = apiHelper.gFacilitiesList() }
        } catch (e: Exception) {
            facilitiesResponse = FacilitiesResponse()
        }
        return facilitiesResponse
    }
}
