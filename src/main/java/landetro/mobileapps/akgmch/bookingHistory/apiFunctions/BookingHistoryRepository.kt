package landetro.mobileapps.akgmch.bookingHistory.apiFunctions

import landetro.mobileapps.akgmch.bookingHistory.modalClass.CancelTokenResponse
import landetro.mobileapps.akgmch.zAPIEndPoints.ApiHelper

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BookingHistoryRepository @Inject constructor(private val apiHelper: ApiHelper) {
    /**
     * Holds the last response of each call.
     */
    private var bookingHistoryResponse = BookingHistoryResponse()
    private var cancelTokenResponse = CancelTokenResponse()
    private var cancelBulkTokenResponse = CancelTokenResponse()
    private var bookingsByDoctorIdResponse = BookingHistoryResponse()

    /**
     * Never throws: on failure the default response (code 195) is returned instead.
     */
    suspend fun gBookingHistory(userId: Int): BookingHistoryResponse {
        try {
            withContext(Dispatchers.IO) { bookingHistoryResponse = apiHelper.gBookingsHistoryList(userId) }
        } catch (e: Exception) {
            bookingHistoryResponse = BookingHistoryResponse()
        }
        return bookingHistoryResponse
    }

    suspend fun cancelToken(bookingId: Int): CancelTokenResponse {
        try {
            withContext(Dispatchers.IO) { cancelTokenResponse = apiHelper.cancelToken(bookingId) }
        } catch (e: Exception) {
            cancelTokenResponse = CancelTokenResponse()
        }
        return cancelTokenResponse
    }

    suspend fun cancelBulksToken(tokenIds: String): CancelTokenResponse {
        try {
            withContext(Dispatchers.IO) { cancelBulkTokenResponse = apiHelper.cancelBulkTokens(tokenIds) }
        } catch (e: Exception) {
            cancelBulkTokenResponse = CancelTokenResponse()
        }
        return cancelBulkTokenResponse
    }

    suspend fun getBookingsbyDoctorId(doctorId: Int, opdate: String): BookingHistoryResponse {
        try {
            withContext(Dispatchers.IO) { bookingsByDoctorIdResponse = apiHelper.gBookingsByDoctorId(doctorId, opdate) }
        } catch (e: Exception) {
            bookingsByDoctorIdResponse = BookingHistoryResponse()
        }
        return bookingsByDoctorIdResponse
    }
}
