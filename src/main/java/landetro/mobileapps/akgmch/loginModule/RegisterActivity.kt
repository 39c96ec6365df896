/*
 * Registers a new user. A submit tap validates the form, copies it into registerUser and sends it
 * through LoginViewModel, whose LiveData is observed from onCreate. On code 200 the observer
 * closes the screen. On code 195 it resends the same registerUser while retries remain. On any
 * other code it shows the message and hides the progress toggle.
 */
package landetro.mobileapps.akgmch.loginModule

import android.os.Bundle

import androidx.lifecycle.ViewModelProvider

import landetro.mobileapps.akgmch.R
import landetro.mobileapps.akgmch.databinding.ActivityRegisterBinding
import landetro.mobileapps.akgmch.loginModule.apiFunctions.LoginViewModel
import landetro.mobileapps.akgmch.loginModule.modalClass.RegisterUser
import landetro.mobileapps.akgmch.zCommonFunctions.ProgressToggle
import landetro.mobileapps.akgmch.zCommonFunctions.UtilFunctions

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RegisterActivity : Hilt_RegisterActivity() {
    private lateinit var binding: ActivityRegisterBinding
    private lateinit var loginViewModel: LoginViewModel
    private lateinit var progress: ProgressToggle
    /**
     * One instance is refilled on each submit and resent unchanged on each retry.
     */
    private val registerUser = RegisterUser()
    /**
     * Counts 195 retries for the life of the activity; nothing in this class resets it between
     * submits.
     */
    private var apiRTY = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRegisterBinding.inflate(layoutInflater)
        loginViewModel = ViewModelProvider(this)[LoginViewModel::class.java]
        setContentView(binding.root)
        progress = ProgressToggle(binding.loadingLt, binding.submitBT)
        observers()
        binding.submitBT.setOnClickListener { checkFields() }
        binding.icHome.setOnClickListener { finish() }
    }

    /** Checks in form order and stops at the first failure, as the enquiry form does. */
    private fun checkFields() {
        // Maps the checked radio button to 1 male, 2 female, 3 other. With none checked the id is
        // -1, indexOf gives -1 and gender becomes 0.
        val gender = listOf(R.id.male, R.id.female, R.id.other).indexOf(binding.genderRG.checkedRadioButtonId) + 1
        val (field, error) = when {
            binding.etRegNo.length() == 0 -> binding.etRegNo to "Missing"
            binding.etUserName.length() == 0 -> binding.etUserName to "Missing"
            // The number must be exactly 10 characters, so 9 or 11 both fail.
            binding.etMobileNo.length() != 10 -> binding.etMobileNo to "Enter Valid Number"
            binding.etAge.length() == 0 -> binding.etAge to "Missing"
            // The error mark goes on the other button so an unchosen gender is flagged on screen.
            gender == 0 -> binding.other to "Missing"
            binding.etPlace.length() == 0 -> binding.etPlace to "Missing"
            binding.etHouseName.length() == 0 -> binding.etHouseName to "Missing"
            else -> null to ""
        }
        if (field != null) {
            field.error = error
            return
        }
        registerUser.regNo = binding.etRegNo.text.toString()
        registerUser.name = binding.etUserName.text.toString()
        registerUser.mobileNo = binding.etMobileNo.text.toString()
        registerUser.age = binding.etAge.text.toString().toInt()
        registerUser.gender = gender
        registerUser.place = binding.etPlace.text.toString()
        registerUser.houseName = binding.etHouseName.text.toString()
        register()
    }

    private fun register() {
        progress.showPB()
        loginViewModel.pRegisterUser(registerUser)
    }

    private fun observers() {
        loginViewModel.pRegisterUserResponse().observe(this) {
            when (it.code) {
                // Back to the login screen, which opened this one.
                200 -> {
                    UtilFunctions.showToast(this, it.message)
                    finish()
                }
                // Post-increment lets apiRTY values 0, 1 and 2 through. Three resends happen, and
                // the fourth 195 shows the timeout text.
                195 -> if (apiRTY++ < 3) register() else failed("Server Taking Longer Time")
                else -> failed(it.message)
            }
        }
    }

    private fun failed(message: String) {
        progress.hidePB()
        UtilFunctions.showToast(this, message)
    }
}
