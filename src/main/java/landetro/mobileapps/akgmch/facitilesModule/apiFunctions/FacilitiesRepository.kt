/*
 * Fetches the facilities list from ApiHelper. callOr also gets a default FacilitiesResponse: code
 * 195 with an empty list.
 */
package landetro.mobileapps.akgmch.facitilesModule.apiFunctions

import landetro.mobileapps.akgmch.zAPIEndPoints.ApiHelper
import landetro.mobileapps.akgmch.zAPIEndPoints.callOr

import javax.inject.Inject

class FacilitiesRepository @Inject constructor(private val apiHelper: ApiHelper) {
    suspend fun gFacilitiesList(): FacilitiesResponse =
        callOr(FacilitiesResponse()) { apiHelper.gFacilitiesList() }
}
