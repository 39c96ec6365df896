package landetro.mobileapps.akgmch.profileModule.updateProfilePic

import android.os.Bundle

import landetro.mobileapps.akgmch.databinding.ActivityUpdateProfilePicBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UpdateProfilePicActivity : Hilt_UpdateProfilePicActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityUpdateProfilePicBinding.inflate(layoutInflater).root)
    }
}
