/*
 * Switches the confirm-payment screen between a loading state, its content and an empty state by
 * setting visibility on three views of the binding it holds.
 */
package landetro.mobileapps.akgmch.bookAppointmentModule.step4.supportFunctions

import android.content.Context
import android.view.View
import landetro.mobileapps.akgmch.databinding.FragmentConfirmPaymentBinding

class UIFunctions(
    private var context: Context?,
    private var binding: FragmentConfirmPaymentBinding
) {
    fun showPB() {
        binding.loadingLt.visibility = View.VISIBLE
        binding.contentLT.visibility = View.GONE
    }

    fun hidePB() {
        binding.loadingLt.visibility = View.GONE
        binding.contentLT.visibility = View.VISIBLE

    }

    /**
     * Here contentLT and the loader are both gone; showPB and hidePB never touch emptyContent, so
     * once shown it stays visible until something else hides it.
     */
    fun showEmptyContent() {
        binding.emptyContent.visibility = View.VISIBLE
        binding.contentLT.visibility = View.GONE
        binding.loadingLt.visibility = View.GONE
    }


}
