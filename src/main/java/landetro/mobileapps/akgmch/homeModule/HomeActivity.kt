/*
 * Runs the patient home screen: it fetches the hospital's name and contacts for the header, routes
 * each menu button to its screen, and logs out through a confirmation dialog. The hospital request
 * goes through LoginViewModel. Its observer fills the header on 200 and retries on 195 until
 * apiRTY runs out. Logging out clears the stored login flag that LoginActivity checks on start, so
 * the next launch shows the login form again.
 */
package landetro.mobileapps.akgmch.homeModule

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider

import landetro.mobileapps.akgmch.billsModule.BillsActivity
import landetro.mobileapps.akgmch.bookingHistory.BookingHistoryActivity
import landetro.mobileapps.akgmch.databinding.ActivityHomeBinding
import landetro.mobileapps.akgmch.departmentsModule.DepartmentsActivity
import landetro.mobileapps.akgmch.emrModule.EMRActivity
import landetro.mobileapps.akgmch.enquiryModule.EnquiryActivity
import landetro.mobileapps.akgmch.enquiryModule.FeedbackActivity
import landetro.mobileapps.akgmch.facitilesModule.FacilitiesActivity
import landetro.mobileapps.akgmch.helathPlansModule.HealthPlansActivity
import landetro.mobileapps.akgmch.homeModule.UIFunctions.LogoutDialog
import landetro.mobileapps.akgmch.insuranceModule.InsuranceActivity
import landetro.mobileapps.akgmch.labReportsModule.LabReportsActivity
import landetro.mobileapps.akgmch.loginModule.apiFunctions.LoginViewModel
import landetro.mobileapps.akgmch.newsModule.NewsActivity
import landetro.mobileapps.akgmch.profileModule.ProfileActivity
import landetro.mobileapps.akgmch.serviceRequestModule.ServiceRequestActivity
import landetro.mobileapps.akgmch.zCommonFunctions.CallIntent
import landetro.mobileapps.akgmch.zCommonFunctions.UtilFunctions
import landetro.mobileapps.akgmch.zSharedPreferences.LoginData

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HomeActivity : Hilt_HomeActivity() {
    private lateinit var binding: ActivityHomeBinding
    private lateinit var loginViewModel: LoginViewModel
    private lateinit var loginData: LoginData
    private lateinit var logoutDialog: LogoutDialog
    /**
     * Counts hospital data retries. It lives on this instance, so a recreated activity starts
     * again at zero.
     */
    private var apiRTY = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHomeBinding.inflate(layoutInflater)
        // No home view model exists: the hospital's data comes through the login module's.
        loginViewModel = ViewModelProvider(this)[LoginViewModel::class.java]
        setContentView(binding.root)
        // LoginData is kept in a field because logout writes to it later.
        loginData = LoginData(this)
        logoutDialog = LogoutDialog(layoutInflater, this, this::logout)
        loginViewModel.gHospitalData()
        observers()
        onClickListeners()
    }

    private fun observers() {
        loginViewModel.gHospitalDataResponse().observe(this) {
            when (it.code) {
                200 -> {
                    binding.hospitalName.text = it.hospitalName
                    binding.hospitalBranding.text = "${it.address}\n${it.phoneNumber}\n${it.email}"
                }
                // apiRTY++ compares before incrementing. The test passes for 0, 1 and 2, so three
                // retries are made, and a fourth 195 sees 3, fails the test and shows the toast.
                // Codes other than 200 and 195 are ignored.
                195 -> if (apiRTY++ < 3) loginViewModel.gHospitalData()
                    else UtilFunctions.showToast(this, "Server Taking Longer Time")
            }
        }
    }

    private fun onClickListeners() {
        binding.bookAppointmentBT.setOnClickListener { CallIntent.gotoBookAppointmentActivity(false, this, this) }
        // Each view in the map gets a listener that starts its paired activity with a plain
        // Intent, so adding a screen only needs a new entry.
        mapOf<View, Class<out Activity>>(
            binding.bookingHistoryBT to BookingHistoryActivity::class.java,
            binding.departmentsLt to DepartmentsActivity::class.java,
            binding.facilitiesB to FacilitiesActivity::class.java,
            binding.insuranceLt to InsuranceActivity::class.java,
            binding.healthPlansLt to HealthPlansActivity::class.java,
            binding.newsLt to NewsActivity::class.java,
            binding.profileBT to ProfileActivity::class.java,
            binding.serviceRequestBT to ServiceRequestActivity::class.java,
            binding.emrBT to EMRActivity::class.java,
            binding.labReportBT to LabReportsActivity::class.java,
            binding.billsLt to BillsActivity::class.java,
            binding.enquiryLt to EnquiryActivity::class.java,
            binding.feedbackBT to FeedbackActivity::class.java
        ).forEach { (button, screen) -> button.setOnClickListener { startActivity(Intent(this, screen)) } }
        binding.logoutBt.setOnClickListener { logoutDialog.openLogoutConfirmationDialog() }
    }

    private fun logout() {
        // The flag is cleared before navigating, so LoginActivity, which checks it in onCreate,
        // shows its form instead of reopening home.
        loginData.putUserLoginStatus(false)
        CallIntent.goToLoginActivityFromLogout(true, this, this)
    }
}
