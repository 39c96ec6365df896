/*
 * Fetches stays for one reg no through ApiHelper.gEMR. callOr also gets a default EMRResponse:
 * code 195 with an empty list.
 */
package landetro.mobileapps.akgmch.emrModule.apiFunctions

import landetro.mobileapps.akgmch.emrModule.modalClass.EMRResponse
import landetro.mobileapps.akgmch.zAPIEndPoints.ApiHelper
import landetro.mobileapps.akgmch.zAPIEndPoints.callOr

import javax.inject.Inject

class EMRRepository @Inject constructor(private val apiHelper: ApiHelper) {
    suspend fun gEMR(regNo: String): EMRResponse =
        callOr(EMRResponse()) { apiHelper.gEMR(regNo) }
}
