/*
 * UI helpers shared by screens: short and long toasts, and a yes/no dialog built from a layout the
 * caller supplies.
 */
package landetro.mobileapps.akgmch.zCommonFunctions

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AlertDialog

import landetro.mobileapps.akgmch.R

object UtilFunctions {
    fun showToast(context: Context, message: String) =
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()

    fun showToastLong(context: Context, message: String) =
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()

    /**
     * Shows the yes/no dialog of an alert layout holding btYes and btNo. Either button closes it;
     * yes then runs onYes.
     */
    fun showConfirmDialog(layoutInflater: LayoutInflater, context: Context, layout: Int, onYes: () -> Unit) {
        // Inflated with no parent, so the root's layout_ attributes are ignored. Both btYes and
        // btNo must exist in the layout, or the setOnClickListener calls below throw
        // NullPointerException.
        val view = layoutInflater.inflate(layout, null)
        val dialog = AlertDialog.Builder(context).setView(view).create()
        view.findViewById<View>(R.id.btYes).setOnClickListener {
            // Dismissing first closes the dialog even if onYes throws or opens another screen.
            dialog.dismiss()
            onYes()
        }
        view.findViewById<View>(R.id.btNo).setOnClickListener { dialog.dismiss() }
        dialog.show()
    }
}
