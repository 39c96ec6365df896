/*
 * Lets a screen start the booking and patient-list requests and observe their results as LiveData.
 * Each request method launches a coroutine in viewModelScope and waits for the repository call. It
 * then posts the response to a private MutableLiveData, which the matching getter exposes
 * read-only. Coroutines still running are cancelled when the ViewModel is cleared, and then
 * nothing is posted.
 */
package landetro.mobileapps.akgmch.bookAppointmentModule.step4.apiFunctions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import landetro.mobileapps.akgmch.bookAppointmentModule.step4.modalClass.BookToken
import landetro.mobileapps.akgmch.bookAppointmentModule.step4.patientDetails.modalClass.GetPatientsDetailsListResponse

import javax.inject.Inject

import kotlinx.coroutines.launch

class BookViewModel @Inject constructor(private val bookRepository: BookRepository):ViewModel() {
    private var bookTokenResponse = MutableLiveData<BookTokenResponse>()
    private var getPatientsDetailsListResponse: MutableLiveData<GetPatientsDetailsListResponse> =
        MutableLiveData<GetPatientsDetailsListResponse>()

    fun pInsertPatientBookingDetails(bookToken: BookToken) {
        viewModelScope.launch {
            // postValue hands the value to the main thread; if several posts arrive before it
            // runs, observers see only the last one.
            bookTokenResponse.postValue(bookRepository.pInsertPatientBookingDetails(bookToken))
        }
    }

    fun pInsertPatientBookingResponse(): LiveData<BookTokenResponse> {
        return bookTokenResponse
    }
    fun getPatientsList(mobileNumber:String){
        viewModelScope.launch {
            getPatientsDetailsListResponse.postValue(bookRepository.getPatientDetailsList(mobileNumber))
        }
    }
    fun getPatientDetailsResponse():LiveData<GetPatientsDetailsListResponse>{
        return getPatientsDetailsListResponse
    }
}
