package landetro.mobileapps.akgmch.bookingHistory.apiFunctions

import landetro.mobileapps.akgmch.bookingHistory.modalClass.BookingHistory

import com.google.gson.annotations.SerializedName

/**
 * Answer of getUserBookings.php and getUserBookings_ByDoctorId.php.
 */
data class BookingHistoryResponse(
    @SerializedName("code")
    val code: Int = 195,
    @SerializedName("BookingsList")
    val bookingsList: ArrayList<BookingHistory> = ArrayList()
)
