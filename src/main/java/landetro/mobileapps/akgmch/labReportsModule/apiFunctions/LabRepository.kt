/*
 * Fetches the lab reports for a reg no. It gives callOr a default LabDetailsResponse, with code
 * 195 and an empty list, along with the API call.
 */
package landetro.mobileapps.akgmch.labReportsModule.apiFunctions

import landetro.mobileapps.akgmch.labReportsModule.modalClass.LabDetailsResponse
import landetro.mobileapps.akgmch.zAPIEndPoints.ApiHelper
import landetro.mobileapps.akgmch.zAPIEndPoints.callOr

import javax.inject.Inject

class LabRepository @Inject constructor(private val apiHelper: ApiHelper) {
    suspend fun gLabReports(regNo: String): LabDetailsResponse =
        callOr(LabDetailsResponse()) { apiHelper.gLabReports(regNo) }
}
