/*
 * Sends an enquiry form. The submit button asks UIFunctions to check the fields, and the lambda
 * given to UIFunctions calls sendEnquiry with the filled EnquiryData. sendEnquiry adds the user
 * id, shows progress and posts the data through EnquiryViewModel. The observer hides progress,
 * shows a toast, and closes the screen only on code 200.
 */
package landetro.mobileapps.akgmch.enquiryModule

import android.os.Bundle

import androidx.lifecycle.ViewModelProvider

import landetro.mobileapps.akgmch.databinding.ActivityEnquiryBinding
import landetro.mobileapps.akgmch.enquiryModule.apiFunctions.EnquiryViewModel
import landetro.mobileapps.akgmch.enquiryModule.modalClass.EnquiryData
import landetro.mobileapps.akgmch.enquiryModule.supportFunctions.UIFunctions
import landetro.mobileapps.akgmch.zCommonFunctions.UtilFunctions
import landetro.mobileapps.akgmch.zSharedPreferences.LoginData

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EnquiryActivity : Hilt_EnquiryActivity() {
    /**
     * All four are set in onCreate; the other methods rely on onCreate having run first.
     */
    private lateinit var binding: ActivityEnquiryBinding
    private lateinit var uiFunctions: UIFunctions
    private lateinit var enquiryViewModel: EnquiryViewModel
    private lateinit var loginData: LoginData

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEnquiryBinding.inflate(layoutInflater)
        enquiryViewModel = ViewModelProvider(this).get(EnquiryViewModel::class.java)
        setContentView(binding.root)
        loginData = LoginData(this)
        uiFunctions = UIFunctions(this, binding) { sendEnquiry(it) }
        observers()
        binding.submitBT.setOnClickListener { uiFunctions.checkFields() }
    }

    private fun sendEnquiry(enquiryData: EnquiryData) {
        // UIFunctions leaves userId empty.
        enquiryData.userId = loginData.getUserID().toString()
        uiFunctions.showPB()
        enquiryViewModel.pEnquiryData(enquiryData)
    }

    private fun observers() {
        enquiryViewModel.pEnquiryDataResponse().observe(this) {
            uiFunctions.hidePB()
            // 195 is the repository's answer when the request failed.
            UtilFunctions.showToast(this, if (it.code == 195) "Server Taking Longer Time" else it.message)
            // On any other code the screen stays open with the form as entered, so the user can
            // submit again.
            if (it.code == 200) finish()
        }
    }
}
