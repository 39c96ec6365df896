/*
 * Collects a patient's details to register for the plan held in SelectedHealthPlan, then moves on
 * to PayToRegisterActivity once the server accepts them. The submit button checks the fields,
 * builds a RegisterHealthPlan with the stored user id and posts it through HealthPlansViewModel.
 * The observer hides the progress, then either opens the payment screen or toasts the server's
 * message.
 */
package landetro.mobileapps.akgmch.helathPlansModule

import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.ViewModelProvider

import landetro.mobileapps.akgmch.R
import landetro.mobileapps.akgmch.databinding.ActivityRegisterHealthPlanBinding
import landetro.mobileapps.akgmch.helathPlansModule.apiFunctions.HealthPlansViewModel
import landetro.mobileapps.akgmch.helathPlansModule.modalClass.RegisterHealthPlan
import landetro.mobileapps.akgmch.helathPlansModule.supportFunctions.SelectedHealthPlan
import landetro.mobileapps.akgmch.zCommonFunctions.ProgressToggle
import landetro.mobileapps.akgmch.zCommonFunctions.UtilFunctions
import landetro.mobileapps.akgmch.zSharedPreferences.LoginData

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RegisterHealthPlanActivity : Hilt_RegisterHealthPlanActivity() {
    private lateinit var binding: ActivityRegisterHealthPlanBinding
    private lateinit var healthPlansViewModel: HealthPlansViewModel
    private lateinit var uiFunctions: ProgressToggle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRegisterHealthPlanBinding.inflate(layoutInflater)
        healthPlansViewModel = ViewModelProvider(this).get(HealthPlansViewModel::class.java)
        setContentView(binding.root)
        uiFunctions = ProgressToggle(binding.loadingLt, binding.submitBt)
        // If SelectedHealthPlan was never set, the title shows the default HealthPlan's empty name
        // and rate.
        binding.healthPlanTitle.text = "${SelectedHealthPlan.mHealthPlan.healthPlanName}  Rs. ${SelectedHealthPlan.mHealthPlan.rate}"
        binding.icHome.setOnClickListener { finish() }
        binding.submitBt.setOnClickListener { getValues() }
        observers()
    }

    /** Stops at the first empty field (or an unchosen gender) and marks it. */
    private fun getValues() {
        val empty = listOf(binding.etName, binding.etMobileNo, binding.etAge, binding.etPlace, binding.etBloodGroup)
            .firstOrNull { it.text.toString().isBlank() }
        if (empty != null) {
            empty.error = "Missing"
            return
        }
        // indexOf gives 0, 1 or 2 for the three buttons, so gender is 1 for male, 2 for female and
        // 3 for other. With nothing checked, the id matches none, indexOf returns -1 and gender
        // becomes 0.
        val gender = listOf(R.id.male, R.id.female, R.id.other).indexOf(binding.genderRG.checkedRadioButtonId) + 1
        if (gender == 0) {
            UtilFunctions.showToast(this, "Select gender")
            return
        }
        uiFunctions.showPB()
        healthPlansViewModel.pRegisterHealthPlanData(RegisterHealthPlan(
            binding.etName.text.toString().trim(), binding.etMobileNo.text.toString().trim(),
            binding.etAge.text.toString().toInt(), binding.etPlace.text.toString().trim(),
            binding.etBloodGroup.text.toString().trim(), gender, LoginData(this).getUserID()))
    }

    private fun observers() {
        healthPlansViewModel.pRegisterHealthPlanDataResponse().observe(this) {
            uiFunctions.hidePB()
            // Any code but 200 toasts the message, or the fallback text when the message is empty,
            // as it is in the default RegisterHealthPlanResponse.
            if (it.code == 200) {
                // finish removes the form from the back stack, so returning from payment does not
                // land on it.
                startActivity(Intent(this, PayToRegisterActivity::class.java))
                finish()
            } else UtilFunctions.showToast(this, it.message.ifEmpty { "Server Taking Longer Time" })
        }
    }
}
