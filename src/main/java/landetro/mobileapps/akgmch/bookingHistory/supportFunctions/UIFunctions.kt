/*
 * Gives ProgressToggle the history screen's loading layout and bookings list, in that order; the
 * class declares no members of its own.
 */
package landetro.mobileapps.akgmch.bookingHistory.supportFunctions

import android.content.Context

import landetro.mobileapps.akgmch.databinding.ActivityBookingHistoryBinding
import landetro.mobileapps.akgmch.zCommonFunctions.ProgressToggle

class UIFunctions(private val context: Context, binding: ActivityBookingHistoryBinding) :
    ProgressToggle(binding.loadingLt, binding.bookingsHistory)
