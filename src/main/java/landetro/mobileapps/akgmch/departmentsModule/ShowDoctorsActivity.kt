package landetro.mobileapps.akgmch.departmentsModule

import android.os.Bundle

import landetro.mobileapps.akgmch.databinding.ActivityShowDoctorsBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ShowDoctorsActivity : Hilt_ShowDoctorsActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityShowDoctorsBinding.inflate(layoutInflater).root)
    }
}
