package landetro.mobileapps.akgmch.enquiryModule

import android.os.Bundle

import landetro.mobileapps.akgmch.databinding.ActivityEnquiryBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EnquiryActivity : Hilt_EnquiryActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityEnquiryBinding.inflate(layoutInflater).root)
    }
}
