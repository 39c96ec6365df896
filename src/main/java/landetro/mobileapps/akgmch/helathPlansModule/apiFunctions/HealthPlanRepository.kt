/*
 * Wraps the three health plan API calls. Each one passes callOr a freshly built default response,
 * whose code is 195 in the response classes, together with the real call, so the view model posts
 * a value of the expected type.
 */
package landetro.mobileapps.akgmch.helathPlansModule.apiFunctions

import landetro.mobileapps.akgmch.helathPlansModule.modalClass.RegisterHealthPlan
import landetro.mobileapps.akgmch.helathPlansModule.modalClass.RegisterHealthPlanResponse
import landetro.mobileapps.akgmch.zAPIEndPoints.ApiHelper
import landetro.mobileapps.akgmch.zAPIEndPoints.callOr

import javax.inject.Inject

class HealthPlanRepository @Inject constructor(private val apiHelper: ApiHelper) {
    suspend fun gHealthPlanList(): HealthPlanResponse =
        callOr(HealthPlanResponse()) { apiHelper.gHealthPlanList() }

    suspend fun gHealthPlanDetailsList(): HealthPlansDetailsResponse =
        callOr(HealthPlansDetailsResponse()) { apiHelper.gHealthPlanDetailsList() }

    suspend fun pRegisterHealthPlanData(registerHealthPlan: RegisterHealthPlan): RegisterHealthPlanResponse =
        callOr(RegisterHealthPlanResponse()) { apiHelper.pRegisterHealthPlanData(registerHealthPlan) }
}
