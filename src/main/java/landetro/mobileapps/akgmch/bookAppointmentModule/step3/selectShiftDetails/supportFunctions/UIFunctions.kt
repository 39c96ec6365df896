/*
 * Loading and content toggling for the shift step: ProgressToggle is given the loader and the
 * content layout. showEmptyContent additionally reveals the empty view.
 */
package landetro.mobileapps.akgmch.bookAppointmentModule.step3.selectShiftDetails.supportFunctions

import android.content.Context
import android.view.View

import landetro.mobileapps.akgmch.databinding.FragmentSelectShiftBinding
import landetro.mobileapps.akgmch.zCommonFunctions.ProgressToggle

class UIFunctions(private val context: Context, private val binding: FragmentSelectShiftBinding) :
    ProgressToggle(binding.loadingLt, binding.contentLT) {

    /** Shows only the empty view; loading and content visibility stay unchanged. */
    fun showEmptyContent() {
        binding.emptyContent.visibility = View.VISIBLE
    }
}
