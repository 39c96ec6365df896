package landetro.mobileapps.akgmch.helathPlansModule.apiFunctions

import landetro.mobileapps.akgmch.helathPlansModule.modalClass.RegisterHealthPlan
import landetro.mobileapps.akgmch.helathPlansModule.modalClass.RegisterHealthPlanResponse
import landetro.mobileapps.akgmch.zAPIEndPoints.ApiHelper

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HealthPlanRepository @Inject constructor(private val apiHelper: ApiHelper) {
    /**
     * Holds the last response of each call.
     */
    private var healthPlanResponse = HealthPlanResponse()
    private var healthPlansDetailsResponse = HealthPlansDetailsResponse()
    private var registerHealthPlanResponse = RegisterHealthPlanResponse()

    /**
     * Never throws: on failure the default response (code 195) is returned instead.
     */
    suspend fun gHealthPlanList(): HealthPlanResponse {
        try {
            withContext(Dispatchers.IO) { healthPlanResponse = apiHelper.gHealthPlanList() }
        } catch (e: Exception) {
            healthPlanResponse = HealthPlanResponse()
        }
        return healthPlanResponse
    }

    suspend fun gHealthPlanDetailsList(): HealthPlansDetailsResponse {
        try {
            withContext(Dispatchers.IO) { healthPlansDetailsResponse = apiHelper.gHealthPlanDetailsList() }
        } catch (e: Exception) {
            healthPlansDetailsResponse = HealthPlansDetailsResponse()
        }
        return healthPlansDetailsResponse
    }

    suspend fun pRegisterHealthPlanData(registerHealthPlan: RegisterHealthPlan): RegisterHealthPlanResponse {
        try {
            withContext(Dispatchers.IO) { registerHealthPlanResponse = apiHelper.pRegisterHealthPlanData(registerHealthPlan) }
        } catch (e: Exception) {
            registerHealthPlanResponse = RegisterHealthPlanResponse()
        }
        return registerHealthPlanResponse
    }
}
