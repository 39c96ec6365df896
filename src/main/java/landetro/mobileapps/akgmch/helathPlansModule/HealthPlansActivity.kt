/*
 * Shows the health plans with their services in one list, loaded by two chained requests. onCreate
 * shows the progress and asks for the plans. When they arrive with code 200 they are kept in
 * healthPlanList and the services request starts. Only when that request also returns 200 is the
 * adapter built from both lists and the progress hidden. Any other code on either step shows a
 * toast and hides the progress.
 */
package landetro.mobileapps.akgmch.helathPlansModule

import android.os.Bundle

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import landetro.mobileapps.akgmch.databinding.ActivityHealthPlansBinding
import landetro.mobileapps.akgmch.helathPlansModule.apiFunctions.HealthPlansViewModel
import landetro.mobileapps.akgmch.helathPlansModule.modalClass.HealthPlan
import landetro.mobileapps.akgmch.zCommonFunctions.ProgressToggle
import landetro.mobileapps.akgmch.zCommonFunctions.UtilFunctions

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HealthPlansActivity : Hilt_HealthPlansActivity() {
    private lateinit var binding: ActivityHealthPlansBinding
    private lateinit var healthPlansViewModel: HealthPlansViewModel
    private lateinit var uiFunctions: ProgressToggle
    /**
     * Set by the plans observer before the services request starts, so the second observer reads
     * the plans already loaded.
     */
    private var healthPlanList = ArrayList<HealthPlan>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHealthPlansBinding.inflate(layoutInflater)
        healthPlansViewModel = ViewModelProvider(this).get(HealthPlansViewModel::class.java)
        setContentView(binding.root)
        uiFunctions = ProgressToggle(binding.loadingLt, binding.healthPlansRV)
        binding.icHome.setOnClickListener { finish() }
        uiFunctions.showPB()
        healthPlansViewModel.gHealthPlanList()
        // Observing after the request is sent still works, because LiveData hands a newly attached
        // observer its latest value.
        observers()
    }

    /** The plans come first; their services are fetched once the plans are in. */
    private fun observers() {
        healthPlansViewModel.gHealthPlanListResponse().observe(this) {
            if (it.code == 200) {
                healthPlanList = it.healthPlansList
                healthPlansViewModel.gHealthPlanDetailsList()
            } else showError()
        }
        healthPlansViewModel.gHealthPlanDetailsListResponse().observe(this) {
            if (it.code == 200) {
                binding.healthPlansRV.layoutManager = LinearLayoutManager(this)
                binding.healthPlansRV.adapter = HealthPlansAdapter(healthPlanList, it.healthPlanDetailsList, this, this)
                uiFunctions.hidePB()
            } else showError()
        }
    }

    private fun showError() {
        UtilFunctions.showToast(this, "Server Taking Longer Time")
        uiFunctions.hidePB()
    }
}
