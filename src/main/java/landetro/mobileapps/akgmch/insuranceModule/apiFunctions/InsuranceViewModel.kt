/*
 * Runs the insurance list request in viewModelScope and posts the result to a LiveData that
 * gInsuranceListResponse exposes read-only. Each gInsuranceList call posts a fresh response.
 */
package landetro.mobileapps.akgmch.insuranceModule.apiFunctions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.launch

class InsuranceViewModel @Inject constructor(private val insuranceRepository: InsuranceRepository) : ViewModel() {
    private val insuranceResponse = MutableLiveData<InsuranceResponse>()

    fun gInsuranceList() {
        viewModelScope.launch { insuranceResponse.postValue(insuranceRepository.gInsuranceList()) }
    }

    fun gInsuranceListResponse(): LiveData<InsuranceResponse> = insuranceResponse
}
