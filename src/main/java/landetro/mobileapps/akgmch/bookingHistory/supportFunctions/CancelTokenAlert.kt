/*
 * Holds the inflater, context and confirm callback, so a screen builds one instance and opens the
 * dialog for any booking.
 */
package landetro.mobileapps.akgmch.bookingHistory.supportFunctions

import android.content.Context
import android.view.LayoutInflater

import landetro.mobileapps.akgmch.R
import landetro.mobileapps.akgmch.bookingHistory.modalClass.BookingHistory
import landetro.mobileapps.akgmch.zCommonFunctions.UtilFunctions

/**
 * Asks before a token is cancelled (alert_cancel_token); yes hands the booking to onCancelConfirmed.
 */
class CancelTokenAlert(
    private val layoutInflater: LayoutInflater,
    private val context: Context,
    private val onCancelConfirmed: (BookingHistory) -> Unit
) {
    fun openCancelTokenConfirmationDialog(bookingHistory: BookingHistory) =
        UtilFunctions.showConfirmDialog(layoutInflater, context, R.layout.alert_cancel_token) {
            // The booking is captured per call, so confirming hands back exactly the booking this
            // dialog was opened for.
            onCancelConfirmed(bookingHistory)
        }
}
