package landetro.mobileapps.akgmch.helathPlansModule.supportFunctions

import android.content.Context
import android.view.View

import landetro.mobileapps.akgmch.databinding.ActivityPayToRegisterBinding

/**
 * Shows the payment's outcome: the failure layout (retry, home) or the success layout (home).
 */
class PayUIFunction(context: Context, private val binding: ActivityPayToRegisterBinding) {
    fun showPaymentFailed() = showOutcome(paid = false)

    fun showPaymentSuccess() = showOutcome(paid = true)

    private fun showOutcome(paid: Boolean) {
        binding.paymentSuccessLT.visibility = if (paid) View.VISIBLE else View.GONE
        binding.paymentFailedLT.visibility = if (paid) View.GONE else View.VISIBLE
    }
}
