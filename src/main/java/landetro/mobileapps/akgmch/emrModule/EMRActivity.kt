/*
 * Requests the stays for the reg no saved in LoginData through EMRViewModel, and lets ListLoader
 * show them. Each row shows the IP number and discharge date with a label.
 */
package landetro.mobileapps.akgmch.emrModule

import android.os.Bundle

import androidx.lifecycle.ViewModelProvider

import landetro.mobileapps.akgmch.databinding.ActivityEmractivityBinding
import landetro.mobileapps.akgmch.databinding.ItemEmrDetailsBinding
import landetro.mobileapps.akgmch.emrModule.apiFunctions.EMRViewModel
import landetro.mobileapps.akgmch.zCommonFunctions.ListLoader
import landetro.mobileapps.akgmch.zSharedPreferences.LoginData

import dagger.hilt.android.AndroidEntryPoint

/** The in-patient stays of the logged-in user's reg no. */
@AndroidEntryPoint
class EMRActivity : Hilt_EMRActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityEmractivityBinding.inflate(layoutInflater)
        val emrViewModel = ViewModelProvider(this)[EMRViewModel::class.java]
        setContentView(binding.root)
        // getRegNo is called inside the lambda, so the reg no is read each time the lambda runs
        // rather than once at creation.
        ListLoader(this, binding.icHome, binding.loadingLt, binding.emrList, "No EMR Found") { emrViewModel.gEMR(LoginData(this).getRegNo()) }
            .show(emrViewModel.gEMRResponse(), { it.code to it.emrList }, ItemEmrDetailsBinding::inflate) { row, emr ->
                row.ipNoValue.text = "IP No: ${emr.ipNo}"
                // The discharge date is shown as received, with no date formatting.
                row.dischargeDateValue.text = "Discharge Date: ${emr.dischargeDate}"
            }
    }
}
