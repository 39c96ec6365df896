package landetro.mobileapps.akgmch.labReportsModule

import android.os.Bundle

import landetro.mobileapps.akgmch.databinding.ActivityLabReportsBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LabReportsActivity : Hilt_LabReportsActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityLabReportsBinding.inflate(layoutInflater).root)
    }
}
