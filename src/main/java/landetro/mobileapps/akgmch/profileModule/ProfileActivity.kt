package landetro.mobileapps.akgmch.profileModule

import android.os.Bundle

import landetro.mobileapps.akgmch.databinding.ActivityProfileBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProfileActivity : Hilt_ProfileActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityProfileBinding.inflate(layoutInflater).root)
    }
}
