package landetro.mobileapps.akgmch.bookAppointmentModule.step2.supportFunctions

import android.content.Context
import android.view.View
import landetro.mobileapps.akgmch.databinding.FragmentSelectDepartmentBinding

class UIFunctions(private val context: Context?, private val binding: FragmentSelectDepartmentBinding) {

    //shows the loading layout and hides the content
    fun showPB() {
        // loadingLt and contentLT are always toggled as a pair, so exactly one shows.
        binding.loadingLt.visibility = View.VISIBLE
        binding.contentLT.visibility = View.GONE
    }

    //hides the loading layout and shows the content
    fun hidePB() {
        binding.loadingLt.visibility = View.GONE
        binding.contentLT.visibility = View.VISIBLE
    }

    fun showEmptyContent() {
        // Leaves loadingLt and contentLT as they are; toggle those separately.
        binding.emptyContent.visibility = View.VISIBLE
    }
}
