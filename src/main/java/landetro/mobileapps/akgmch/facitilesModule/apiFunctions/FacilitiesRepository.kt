package landetro.mobileapps.akgmch.facitilesModule.apiFunctions

import landetro.mobileapps.akgmch.zAPIEndPoints.ApiHelper

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FacilitiesRepository @Inject constructor(private val apiHelper: ApiHelper) {
    /**
     * Holds the last successful responses across calls.
     */
    private var facilitiesResponse = FacilitiesResponse()

    /**
     * Never throws: on failure the last stored response, or the default, is returned instead.
     */
    suspend fun gFacilitiesList(): FacilitiesResponse {
        try {
            withContext(Dispatchers.IO) { facilitiesResponse = apiHelper.gFacilitiesList() }
        } catch (e: Exception) {
        }
        return facilitiesResponse
    }
}
