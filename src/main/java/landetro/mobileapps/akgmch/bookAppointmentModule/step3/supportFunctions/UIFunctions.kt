/*
 * Switches the select-doctor screen between its loading view and its content by setting visibility
 * through the view binding; show and hide always set the two layouts opposite to each other.
 */
package landetro.mobileapps.akgmch.bookAppointmentModule.step3.supportFunctions

import android.content.Context
import android.view.View

import landetro.mobileapps.akgmch.databinding.FragmentSelectDoctorBinding

class UIFunctions(private  var context: Context?, private var binding: FragmentSelectDoctorBinding) {

    fun showPB()
    {
        binding.loadingLt.visibility = View.VISIBLE
        binding.contentLT.visibility=View.GONE
    }

     fun hidePB()
    {
        binding.loadingLt.visibility = View.GONE
        binding.contentLT.visibility=View.VISIBLE
    }

    /**
     * Only reveals the empty view; nothing here hides it again.
     */
    fun showEmptyContent(){
        binding.emptyContent.visibility = View.VISIBLE
    }
}
