/*
 * Lets a screen send lab orders off the main thread and receive the answer later. Each post method
 * launches a coroutine in viewModelScope and posts the repository's response to a private
 * LiveData. The matching getter exposes that LiveData read-only. Because LiveData keeps its last
 * value, an observer added after the answer arrives still receives it.
 */
package landetro.mobileapps.akgmch.serviceRequestModule.apiFunctions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import landetro.mobileapps.akgmch.serviceRequestModule.modalClass.LabDetailsData
import landetro.mobileapps.akgmch.serviceRequestModule.modalClass.LabOrderImageResponse
import landetro.mobileapps.akgmch.serviceRequestModule.modalClass.LabOrderResponse

import javax.inject.Inject

import kotlinx.coroutines.launch

import okhttp3.MultipartBody

class ServiceViewModel @Inject constructor(private val serviceRepository: ServiceRepository) : ViewModel() {
    private val labOrderImageResponse = MutableLiveData<LabOrderImageResponse>()
    private val labOrderResponse = MutableLiveData<LabOrderResponse>()

    /**
     * These coroutines are cancelled when the view model is cleared, and callOr rethrows the
     * cancellation, so a pending answer is then never posted.
     */
    fun postLabDetailsWithImage(image: MultipartBody.Part, labDetailsData: LabDetailsData) {
        viewModelScope.launch { labOrderImageResponse.postValue(serviceRepository.postLabDetailsWithImage(image, labDetailsData)) }
    }

    fun postLabDetailsWithImageResponse(): LiveData<LabOrderImageResponse> = labOrderImageResponse

    fun postLabDetails(labDetailsData: LabDetailsData) {
        viewModelScope.launch { labOrderResponse.postValue(serviceRepository.postLabDetails(labDetailsData)) }
    }

    fun postLabDetailsResponse(): LiveData<LabOrderResponse> = labOrderResponse
}
