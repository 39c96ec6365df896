package landetro.mobileapps.akgmch.adminModule.supportFunctions

import android.content.Context
import android.view.View

import landetro.mobileapps.akgmch.databinding.ActivityAdminHomeBinding
import landetro.mobileapps.akgmch.zCommonFunctions.ProgressToggle

class UIFunctions(private val context: Context, private val binding: ActivityAdminHomeBinding) :
    ProgressToggle(binding.loadingLt) {

    /** Shows the message in place of the bookings list, or the list again. */
    fun toggleEmptyContentVisibility(show: Boolean, message: String) {
        binding.emptyContent.text = message
        binding.emptyContent.visibility = if (show) View.VISIBLE else View.GONE
        binding.bookingsHistory.visibility = if (show) View.GONE else View.VISIBLE
    }

    /** Clears both date fields, so a new start date has to be picked. */
    fun resetDate() {
        binding.etSelectStartDate.setText("")
        binding.etSelectEndDate.setText("")
    }
}
