/*
 * Builds the lab reports screen entirely through ListLoader, passing it the views, the empty-list
 * text and a request for the stored reg no.
 */
package landetro.mobileapps.akgmch.labReportsModule

import android.os.Bundle

import androidx.lifecycle.ViewModelProvider

import landetro.mobileapps.akgmch.databinding.ActivityLabReportsBinding
import landetro.mobileapps.akgmch.databinding.ItemLabreportDetailsBinding
import landetro.mobileapps.akgmch.labReportsModule.apiFunctions.LabViewModel
import landetro.mobileapps.akgmch.zCommonFunctions.ListLoader
import landetro.mobileapps.akgmch.zSharedPreferences.LoginData

import dagger.hilt.android.AndroidEntryPoint

/** The lab reports of the logged-in user's reg no; the row reuses the bill row's ids. */
@AndroidEntryPoint
class LabReportsActivity : Hilt_LabReportsActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityLabReportsBinding.inflate(layoutInflater)
        // The view model comes from the app factory served by Hilt_LabReportsActivity.
        val labViewModel = ViewModelProvider(this)[LabViewModel::class.java]
        setContentView(binding.root)
        // show gets the response LiveData, a mapper to a (code, list) pair, the row inflater and a
        // binder that fills one row per LabReportDetails.
        ListLoader(this, binding.icHome, binding.loadingLt, binding.labReportsList, "No Lab Reports Found") { labViewModel.gLabReports(LoginData(this).getRegNo()) }
            .show(labViewModel.gLabReportsResponse(), { it.code to it.labReportsList }, ItemLabreportDetailsBinding::inflate) { row, report ->
                row.billTypeValue.text = report.testName
                row.billNoValue.text = "Lab No: ${report.labNo}"
                row.billDateValue.text = "Report Date: ${report.reportDate}"
            }
    }
}
