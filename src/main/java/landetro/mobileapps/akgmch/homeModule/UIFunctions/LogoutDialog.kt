package landetro.mobileapps.akgmch.homeModule.UIFunctions

import android.content.Context
import android.view.LayoutInflater

import landetro.mobileapps.akgmch.R
import landetro.mobileapps.akgmch.zCommonFunctions.UtilFunctions

/**
 * Asks before logging out (alert_logout); yes runs onLogoutConfirmed, no just closes the dialog.
 */
class LogoutDialog(
    private val layoutInflater: LayoutInflater,
    private val context: Context,
    private val onLogoutConfirmed: () -> Unit
) {
    fun openLogoutConfirmationDialog() =
        UtilFunctions.showConfirmDialog(layoutInflater, context, R.layout.alert_logout, onLogoutConfirmed)
}
