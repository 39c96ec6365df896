package landetro.mobileapps.akgmch.helathPlansModule

import android.os.Bundle

import landetro.mobileapps.akgmch.databinding.ActivityHealthPlansBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HealthPlansActivity : Hilt_HealthPlansActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityHealthPlansBinding.inflate(layoutInflater).root)
    }
}
