/*
 * Wraps four ApiHelper calls: booking history, single and bulk token cancel, and bookings by
 * doctor and OP date. Each call hands callOr a freshly built default response along with the
 * request; for history that default is code 195 with an empty list.
 */
package landetro.mobileapps.akgmch.bookingHistory.apiFunctions

import landetro.mobileapps.akgmch.bookingHistory.modalClass.CancelTokenResponse
import landetro.mobileapps.akgmch.zAPIEndPoints.ApiHelper
import landetro.mobileapps.akgmch.zAPIEndPoints.callOr

import javax.inject.Inject

class BookingHistoryRepository @Inject constructor(private val apiHelper: ApiHelper) {
    suspend fun gBookingHistory(userId: Int): BookingHistoryResponse =
        callOr(BookingHistoryResponse()) { apiHelper.gBookingsHistoryList(userId) }

    suspend fun cancelToken(bookingId: Int): CancelTokenResponse =
        callOr(CancelTokenResponse()) { apiHelper.cancelToken(bookingId) }

    /**
     * tokenIds is passed on as one string, unchanged; its format is set by the caller.
     */
    suspend fun cancelBulksToken(tokenIds: String): CancelTokenResponse =
        callOr(CancelTokenResponse()) { apiHelper.cancelBulkTokens(tokenIds) }

    suspend fun getBookingsbyDoctorId(doctorId: Int, opdate: String): BookingHistoryResponse =
        callOr(BookingHistoryResponse()) { apiHelper.gBookingsByDoctorId(doctorId, opdate) }
}
