/*
 * Signs a user in by user name and mobile number and routes them to the admin or the patient home.
 * With a login already stored, onCreate goes straight to a home screen. Otherwise login checks the
 * fields, shows the progress and posts them through LoginViewModel. The observer saves the
 * returned profile and login flag on 200, retries on 195 and toasts the message for any other
 * code.
 */
package landetro.mobileapps.akgmch.loginModule

import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.ViewModelProvider

import landetro.mobileapps.akgmch.adminModule.AdminHomeActivity
import landetro.mobileapps.akgmch.databinding.ActivityLoginBinding
import landetro.mobileapps.akgmch.homeModule.HomeActivity
import landetro.mobileapps.akgmch.loginModule.apiFunctions.LoginViewModel
import landetro.mobileapps.akgmch.zCommonFunctions.ProgressToggle
import landetro.mobileapps.akgmch.zCommonFunctions.UtilFunctions
import landetro.mobileapps.akgmch.zSharedPreferences.LoginData

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity() {
    private lateinit var binding: ActivityLoginBinding
    private lateinit var loginViewModel: LoginViewModel
    private lateinit var loginData: LoginData
    private lateinit var progress: ProgressToggle
    private var apiRTY = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loginData = LoginData(this)
        // A stored login skips this screen.
        if (loginData.getUserLoginStatus()) {
            openHome(loginData.getIsAdmin())
            // Returning before inflating leaves binding, loginViewModel and progress
            // uninitialised, so nothing on this path may touch them.
            return
        }
        binding = ActivityLoginBinding.inflate(layoutInflater)
        loginViewModel = ViewModelProvider(this)[LoginViewModel::class.java]
        setContentView(binding.root)
        progress = ProgressToggle(binding.loadingLt, binding.btLogin)
        observers()
        binding.btLogin.setOnClickListener { login() }
        binding.registerBT.setOnClickListener { startActivity(Intent(this, RegisterActivity::class.java)) }
    }

    private fun login() {
        val userName = binding.etUserName.text.toString()
        val mobileNo = binding.etMobileNo.text.toString()
        // The user name is checked first, so only one field is marked per tap. A field holding
        // just spaces passes isEmpty.
        when {
            userName.isEmpty() -> binding.etUserName.error = "Missing"
            mobileNo.isEmpty() -> binding.etMobileNo.error = "Missing"
            else -> {
                progress.showPB()
                loginViewModel.postUserNameAndMobileNo(userName, mobileNo)
            }
        }
    }

    private fun observers() {
        loginViewModel.postUserNameAndMobileNoResponse().observe(this) {
            // apiRTY++ tests before incrementing, so a 195 reruns login when apiRTY is 0, 1 or 2,
            // and the fourth 195 fails. Each retry rereads the fields.
            when (it.code) {
                200 -> {
                    // isAdmin arrives as an int; 1 is stored as true and any other value as false.
                    loginData.saveUser(it.userId, it.userName, it.mobileNumber, it.regNo, it.isAdmin == 1,
                        it.age, it.gender, it.place, it.houseName, it.profileImage)
                    loginData.putUserLoginStatus(true)
                    openHome(it.isAdmin == 1)
                }
                // As on the other screens: at most three retries per screen.
                195 -> if (apiRTY++ < 3) login() else failed("Server Taking Longer Time")
                else -> failed(it.message)
            }
        }
    }

    private fun failed(message: String) {
        progress.hidePB()
        UtilFunctions.showToast(this, message)
    }

    /**
     * finish drops this screen, so pressing back from home exits instead of returning here.
     */
    private fun openHome(isAdmin: Boolean) {
        startActivity(Intent(this, if (isAdmin) AdminHomeActivity::class.java else HomeActivity::class.java))
        finish()
    }
}
