/*
 * Requests the lab reports for the given reg no in viewModelScope and posts the response to one
 * LiveData, which gLabReportsResponse exposes read-only. A new call replaces the previous value.
 */
package landetro.mobileapps.akgmch.labReportsModule.apiFunctions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import landetro.mobileapps.akgmch.labReportsModule.modalClass.LabDetailsResponse

import javax.inject.Inject

import kotlinx.coroutines.launch

class LabViewModel @Inject constructor(private val labRepository: LabRepository) : ViewModel() {
    private val labDetailsResponse = MutableLiveData<LabDetailsResponse>()

    fun gLabReports(regNo: String) {
        viewModelScope.launch { labDetailsResponse.postValue(labRepository.gLabReports(regNo)) }
    }

    fun gLabReportsResponse(): LiveData<LabDetailsResponse> = labDetailsResponse
}
