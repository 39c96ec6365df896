/*
 * Sends the enquiry from viewModelScope and posts the EnquiryResponse to a private
 * MutableLiveData, which pEnquiryDataResponse exposes read-only. EnquiryActivity observes it to
 * hide progress and report the result.
 */
package landetro.mobileapps.akgmch.enquiryModule.apiFunctions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import landetro.mobileapps.akgmch.enquiryModule.modalClass.EnquiryData
import landetro.mobileapps.akgmch.enquiryModule.modalClass.EnquiryResponse

import javax.inject.Inject

import kotlinx.coroutines.launch

class EnquiryViewModel @Inject constructor(private val enquiryRepository: EnquiryRepository) : ViewModel() {
    private val enquiryResponse = MutableLiveData<EnquiryResponse>()

    fun pEnquiryData(enquiryData: EnquiryData) {
        // The coroutine is cancelled if the view model is cleared, so an answer that arrives after
        // that is never posted.
        viewModelScope.launch { enquiryResponse.postValue(enquiryRepository.pEnquiryData(enquiryData)) }
    }

    fun pEnquiryDataResponse(): LiveData<EnquiryResponse> = enquiryResponse
}
