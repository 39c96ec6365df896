package landetro.mobileapps.akgmch.adminModule.supportFunctions

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

/**
 * A spinner adapter over a TextView item layout that shows nameOf(item) instead of the item's
 * toString, both in the spinner and in its drop-down.
 */
open class NamedSpinnerAdapter<T>(
    context: Context,
    resource: Int,
    items: List<T>,
    private val nameOf: (T) -> String
) : ArrayAdapter<T>(context, resource, items) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
        named(super.getView(position, convertView, parent), position)

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View =
        named(super.getDropDownView(position, convertView, parent), position)

    private fun named(view: View, position: Int) =
        view.apply { (this as TextView).text = nameOf(getItem(position)!!) }
}
