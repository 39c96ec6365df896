/*
 * Runs the EMR fetch in viewModelScope and posts the answer to a private MutableLiveData, which
 * gEMRResponse exposes read-only.
 */
package landetro.mobileapps.akgmch.emrModule.apiFunctions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import landetro.mobileapps.akgmch.emrModule.modalClass.EMRResponse

import javax.inject.Inject

import kotlinx.coroutines.launch

class EMRViewModel @Inject constructor(private val emrRepository: EMRRepository) : ViewModel() {
    private val emrResponse = MutableLiveData<EMRResponse>()

    fun gEMR(regNo: String) {
        // The coroutine is cancelled when the view model is cleared. Each call launches its own
        // request.
        viewModelScope.launch { emrResponse.postValue(emrRepository.gEMR(regNo)) }
    }

    fun gEMRResponse(): LiveData<EMRResponse> = emrResponse
}
