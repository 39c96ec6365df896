package landetro.mobileapps.akgmch.emrModule

import android.os.Bundle

import landetro.mobileapps.akgmch.databinding.ActivityEmractivityBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EMRActivity : Hilt_EMRActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityEmractivityBinding.inflate(layoutInflater).root)
    }
}
