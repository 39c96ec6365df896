/*
 * Lets the user pick a new profile picture, shows it at once and uploads its bytes through
 * ProfileViewModel. When the server answers 200, the returned image URL is stored in LoginData
 * with every other stored field unchanged. The picker result drives upload. The observer
 * registered in onCreate then closes the screen, so ProfileActivity reloads the picture on resume.
 */
package landetro.mobileapps.akgmch.profileModule.updateProfilePic

import android.net.Uri
import android.os.Bundle

import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider

import landetro.mobileapps.akgmch.databinding.ActivityUpdateProfilePicBinding
import landetro.mobileapps.akgmch.profileModule.apiFunctions.ProfileViewModel
import landetro.mobileapps.akgmch.zCommonFunctions.ProgressToggle
import landetro.mobileapps.akgmch.zCommonFunctions.UtilFunctions
import landetro.mobileapps.akgmch.zSharedPreferences.LoginData

import com.bumptech.glide.Glide

import dagger.hilt.android.AndroidEntryPoint

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

@AndroidEntryPoint
class UpdateProfilePicActivity : Hilt_UpdateProfilePicActivity() {
    private lateinit var binding: ActivityUpdateProfilePicBinding
    private lateinit var profileViewModel: ProfileViewModel
    private lateinit var loginData: LoginData
    private lateinit var uiFunctions: ProgressToggle
    /**
     * Registered as a field initializer, before the activity starts, as the result API requires. A
     * null uri, when the user backs out, does nothing.
     */
    private val pickImage = registerForActivityResult(ActivityResultContracts.GetContent()) { uri -> uri?.let { upload(it) } }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUpdateProfilePicBinding.inflate(layoutInflater)
        profileViewModel = ViewModelProvider(this).get(ProfileViewModel::class.java)
        setContentView(binding.root)
        loginData = LoginData(this)
        uiFunctions = ProgressToggle(binding.loadingLt, binding.btAddPhoto)
        if (loginData.getProfileImage().isNotEmpty()) Glide.with(this).load(loginData.getProfileImage()).into(binding.imagePicker)
        binding.icHome.setOnClickListener { finish() }
        binding.btAddPhoto.setOnClickListener { pickImage.launch("image/*") }
        observers()
    }

    /** Shows the picked image and sends its bytes as they are. */
    private fun upload(uri: Uri) {
        Glide.with(this).load(uri).into(binding.imagePicker)
        val bytes = contentResolver.openInputStream(uri)!!.use { it.readBytes() }
        // The form part is named image, and the file name is the uri's last path segment, or
        // image.jpg when that is null.
        val image = MultipartBody.Part.createFormData("image", uri.lastPathSegment ?: "image.jpg",
            RequestBody.create("image/*".toMediaTypeOrNull(), bytes))
        uiFunctions.showPB()
        profileViewModel.postUpdateImage(image, loginData.getMobileNo(), loginData.getUserID().toString())
    }

    private fun observers() {
        profileViewModel.postUpdateImageResponse().observe(this) {
            uiFunctions.hidePB()
            // An empty message shows the timeout text instead. The toast appears for every answer,
            // success or not.
            UtilFunctions.showToast(this, it.message.ifEmpty { "Server Taking Longer Time" })
            if (it.code == 200) {
                loginData.run {
                    // saveUser takes all ten fields, so each is reread and passed back unchanged
                    // except the image URL.
                    saveUser(getUserID(), getUserName(), getMobileNo(), getRegNo(), getIsAdmin(), getAge(), getGender(),
                        getPlace(), getHouseName(), it.imageUrl)
                }
                finish()
            }
        }
    }
}
