/*
 * Shows the signed-in user's stored name, registration number, mobile number and profile picture,
 * and opens the edit-details and change-picture screens. Nothing is fetched from the network.
 * Every value comes from LoginData, which those two screens rewrite on success before they finish.
 */
package landetro.mobileapps.akgmch.profileModule

import android.content.Intent
import android.os.Bundle

import landetro.mobileapps.akgmch.databinding.ActivityProfileBinding
import landetro.mobileapps.akgmch.profileModule.updateProfilePic.UpdateProfilePicActivity
import landetro.mobileapps.akgmch.profileModule.userProfile.UserProfileActivity
import landetro.mobileapps.akgmch.zSharedPreferences.LoginData

import com.bumptech.glide.Glide

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProfileActivity : Hilt_ProfileActivity() {
    private lateinit var binding: ActivityProfileBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.icHome.setOnClickListener { finish() }
        // Both screens are started without extras, since they read LoginData themselves.
        binding.editiconBT.setOnClickListener { startActivity(Intent(this, UserProfileActivity::class.java)) }
        binding.imagePicker.setOnClickListener { startActivity(Intent(this, UpdateProfilePicActivity::class.java)) }
    }

    /** Shown again whenever the screen returns, so an edit or a new photo appears at once. */
    override fun onResume() {
        super.onResume()
        val loginData = LoginData(this)
        binding.userName.text = loginData.getUserName()
        binding.regNoValue.text = loginData.getRegNo()
        binding.phone1TV.text = loginData.getMobileNo()
        // With no stored image the layout's own picture stays, because Glide is only asked to load
        // a non-empty URL.
        if (loginData.getProfileImage().isNotEmpty()) Glide.with(this).load(loginData.getProfileImage()).into(binding.imagePicker)
    }
}
