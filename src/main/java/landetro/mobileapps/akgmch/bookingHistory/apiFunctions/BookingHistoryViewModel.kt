/*
 * Exposes booking history, bookings by doctor, and single or bulk token cancellation to the UI.
 * Each request method launches a coroutine in viewModelScope, waits for the repository and posts
 * the result into a private MutableLiveData. A matching getter hands that holder out as read-only
 * LiveData. Reset methods swap in a fresh holder, so a new observer is not given the previous
 * result.
 */
package landetro.mobileapps.akgmch.bookingHistory.apiFunctions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import landetro.mobileapps.akgmch.bookingHistory.modalClass.CancelTokenResponse

import javax.inject.Inject

import kotlinx.coroutines.launch

class BookingHistoryViewModel @Inject constructor(
    private val bookingHistoryRepository: BookingHistoryRepository
) : ViewModel() {
    /**
     * These fields are var only so the reset methods can replace them. Booking history has no
     * reset, so a new observer immediately receives the last posted response.
     */
    private var bookingHistoryResponse = MutableLiveData<BookingHistoryResponse>()
    private var cancelTokenResponse = MutableLiveData<CancelTokenResponse>()
    private var cancelBulkTokenResponse = MutableLiveData<CancelTokenResponse>()
    private var bookingHistoryByDoctorId = MutableLiveData<BookingHistoryResponse>()

    fun gBookingHistory(userId: Int) {
        viewModelScope.launch {
            bookingHistoryResponse.postValue(bookingHistoryRepository.gBookingHistory(userId))
        }
    }

    fun gBookingHistoryResponse() = bookingHistoryResponse as LiveData<BookingHistoryResponse>

    fun cancelToken(bookingId: Int) {
        viewModelScope.launch {
            // The field is read before the repository call runs. If resetCancelTokenResponse is
            // called while this request is pending, the result is posted to the discarded holder.
            cancelTokenResponse.postValue(bookingHistoryRepository.cancelToken(bookingId))
        }
    }

    /**
     * Same swap as resetCancelBulkTokenResponse; call cancelTokenResponse() again before observing.
     */
    fun resetCancelTokenResponse() {
        cancelTokenResponse = MutableLiveData()
    }

    fun cancelTokenResponse() = cancelTokenResponse as LiveData<CancelTokenResponse>

    fun cancelBulkToken(tokenIds: String) {
        viewModelScope.launch {
            cancelBulkTokenResponse.postValue(bookingHistoryRepository.cancelBulksToken(tokenIds))
        }
    }

    fun resetCancelBulkTokenResponse() {
        cancelBulkTokenResponse = MutableLiveData()
    }

    fun cancelBulkTokenResponse() = cancelBulkTokenResponse as LiveData<CancelTokenResponse>

    fun getBookingsByDoctorId(doctorId: Int, opdate: String) {
        viewModelScope.launch {
            bookingHistoryByDoctorId.postValue(
                bookingHistoryRepository.getBookingsbyDoctorId(
                    doctorId,
                    opdate
                )
            )
        }
    }

    fun resetBookingsByDoctorId() {
        bookingHistoryByDoctorId = MutableLiveData()
    }

    fun getBookingsByDoctorIdResponse() = bookingHistoryByDoctorId as LiveData<BookingHistoryResponse>

}
