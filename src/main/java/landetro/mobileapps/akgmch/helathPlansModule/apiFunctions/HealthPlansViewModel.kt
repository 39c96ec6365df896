/*
 * Holds one LiveData per health plan request (plans, services, registration) and fills each from a
 * coroutine in viewModelScope. Each start method launches the repository call and posts its
 * result. The matching Response getters expose the same holder read-only, so only this class
 * writes to it. The requests are independent here; HealthPlansActivity chains the plans before the
 * services.
 */
package landetro.mobileapps.akgmch.helathPlansModule.apiFunctions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import landetro.mobileapps.akgmch.helathPlansModule.modalClass.RegisterHealthPlan
import landetro.mobileapps.akgmch.helathPlansModule.modalClass.RegisterHealthPlanResponse

import javax.inject.Inject

import kotlinx.coroutines.launch

class HealthPlansViewModel @Inject constructor(private val healthPlanRepository: HealthPlanRepository) : ViewModel() {
    private val healthPlanResponse = MutableLiveData<HealthPlanResponse>()
    private val healthPlansDetailsResponse = MutableLiveData<HealthPlansDetailsResponse>()
    private val registerHealthPlanResponse = MutableLiveData<RegisterHealthPlanResponse>()

    fun gHealthPlanList() {
        // postValue is used from the coroutine, and viewModelScope cancels pending calls when the
        // view model is cleared.
        viewModelScope.launch { healthPlanResponse.postValue(healthPlanRepository.gHealthPlanList()) }
    }

    fun gHealthPlanListResponse(): LiveData<HealthPlanResponse> = healthPlanResponse

    fun gHealthPlanDetailsList() {
        viewModelScope.launch { healthPlansDetailsResponse.postValue(healthPlanRepository.gHealthPlanDetailsList()) }
    }

    fun gHealthPlanDetailsListResponse(): LiveData<HealthPlansDetailsResponse> = healthPlansDetailsResponse

    fun pRegisterHealthPlanData(registerHealthPlan: RegisterHealthPlan) {
        viewModelScope.launch { registerHealthPlanResponse.postValue(healthPlanRepository.pRegisterHealthPlanData(registerHealthPlan)) }
    }

    fun pRegisterHealthPlanDataResponse(): LiveData<RegisterHealthPlanResponse> = registerHealthPlanResponse
}
