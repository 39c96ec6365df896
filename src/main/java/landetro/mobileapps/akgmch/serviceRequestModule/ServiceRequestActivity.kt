package landetro.mobileapps.akgmch.serviceRequestModule

import android.os.Bundle

import landetro.mobileapps.akgmch.databinding.ActivityServiceRequestBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ServiceRequestActivity : Hilt_ServiceRequestActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityServiceRequestBinding.inflate(layoutInflater).root)
    }
}
