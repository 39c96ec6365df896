/*
 * Backs the doctor and token steps with one LiveData per answer. Each fetch method launches its
 * repository call in viewModelScope and posts the result to its own LiveData. SelectDoctorFragment
 * and SelectTokenFragment get this view model from the activity, so one instance, and its last
 * posted answers, persists across the steps.
 */
package landetro.mobileapps.akgmch.bookAppointmentModule.step3.apiFunctions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.launch

class DoctorViewModel @Inject constructor(private val doctorRepository: DoctorRepository) : ViewModel() {
    private val doctorsListResponse = MutableLiveData<DoctorsListResponse>()
    private val shiftDetailsResponse = MutableLiveData<ShiftDetailsResponse>()
    private val tokenDetailsResponse = MutableLiveData<TokenDetailsResponse>()
    private val bookedTokenDetailsResponse = MutableLiveData<BookedTokenDetailsResponse>()

    fun gDoctorsList() {
        viewModelScope.launch { doctorsListResponse.postValue(doctorRepository.gDoctorsList()) }
    }

    fun gDoctorsListResponse(): LiveData<DoctorsListResponse> = doctorsListResponse

    fun gDoctorShiftDetails(doctorId: Int) {
        viewModelScope.launch { shiftDetailsResponse.postValue(doctorRepository.gDoctorShiftDetails(doctorId)) }
    }

    val doctorShiftDetails: LiveData<ShiftDetailsResponse> get() = shiftDetailsResponse

    /**
     * Tokens arrive in two separate calls, free and taken, each posting to its own LiveData.
     * SelectTokenFragment starts both at once, and the answers can arrive in either order.
     */
    fun gTokenDetails(shiftId: Int, doctorId: Int, opDate: String) {
        viewModelScope.launch { tokenDetailsResponse.postValue(doctorRepository.gTokenDetails(shiftId, doctorId, opDate)) }
    }

    fun gTokenDetailsResponse(): LiveData<TokenDetailsResponse> = tokenDetailsResponse

    fun gBookedTokenDetails(shiftId: Int, doctorId: Int, opDate: String) {
        viewModelScope.launch { bookedTokenDetailsResponse.postValue(doctorRepository.gBookedTokenDetails(shiftId, doctorId, opDate)) }
    }

    fun gBookedTokenDetailsResponse(): LiveData<BookedTokenDetailsResponse> = bookedTokenDetailsResponse
}
