package landetro.mobileapps.akgmch.zCommonFunctions

import android.view.View

/**
 * Shows the loading view in place of the content view and back; the screens' UIFunctions build on
 * it. Without a content view only the loading view is toggled.
 */
open class ProgressToggle(private val loading: View, private val content: View? = null) {
    fun showPB() {
        loading.visibility = View.VISIBLE
        content?.visibility = View.GONE
    }

    fun hidePB() {
        loading.visibility = View.GONE
        content?.visibility = View.VISIBLE
    }
}
