package landetro.mobileapps.akgmch.profileModule.userProfile

import android.os.Bundle

import landetro.mobileapps.akgmch.databinding.ActivityUserProfileBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UserProfileActivity : Hilt_UserProfileActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityUserProfileBinding.inflate(layoutInflater).root)
    }
}
