/*
 * Fetches the insurance plan list, handing callOr a default InsuranceResponse whose code is 195
 * along with the API call.
 */
package landetro.mobileapps.akgmch.insuranceModule.apiFunctions

import landetro.mobileapps.akgmch.zAPIEndPoints.ApiHelper
import landetro.mobileapps.akgmch.zAPIEndPoints.callOr

import javax.inject.Inject

class InsuranceRepository @Inject constructor(private val apiHelper: ApiHelper) {
    suspend fun gInsuranceList(): InsuranceResponse =
        callOr(InsuranceResponse()) { apiHelper.gInsuranceList() }
}
