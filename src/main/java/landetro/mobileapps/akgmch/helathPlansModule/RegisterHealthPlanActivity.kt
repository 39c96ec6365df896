package landetro.mobileapps.akgmch.helathPlansModule

import android.os.Bundle

import landetro.mobileapps.akgmch.databinding.ActivityRegisterHealthPlanBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RegisterHealthPlanActivity : Hilt_RegisterHealthPlanActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityRegisterHealthPlanBinding.inflate(layoutInflater).root)
    }
}
