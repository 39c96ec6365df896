/*
 * Edits the signed-in user's details. onCreate fills the form from LoginData, and a submit tap
 * validates it and sends an UpdateProfile through ProfileViewModel. On code 200 the observer
 * writes the sent values back to LoginData and closes the screen. updateProfile carries the
 * submitted values from the submit to the observer.
 */
package landetro.mobileapps.akgmch.profileModule.userProfile

import android.os.Bundle

import androidx.lifecycle.ViewModelProvider

import landetro.mobileapps.akgmch.R
import landetro.mobileapps.akgmch.databinding.ActivityUserProfileBinding
import landetro.mobileapps.akgmch.profileModule.apiFunctions.ProfileViewModel
import landetro.mobileapps.akgmch.profileModule.modalClass.UpdateProfile
import landetro.mobileapps.akgmch.zCommonFunctions.ProgressToggle
import landetro.mobileapps.akgmch.zCommonFunctions.UtilFunctions
import landetro.mobileapps.akgmch.zSharedPreferences.LoginData

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UserProfileActivity : Hilt_UserProfileActivity() {
    private lateinit var binding: ActivityUserProfileBinding
    private lateinit var profileViewModel: ProfileViewModel
    private lateinit var loginData: LoginData
    private lateinit var uiFunctions: ProgressToggle
    /**
     * List order fixes the gender codes: index 0, 1, 2 become 1 male, 2 female, 3 other.
     */
    private val genders = listOf(R.id.male, R.id.female, R.id.other)
    private var updateProfile = UpdateProfile()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUserProfileBinding.inflate(layoutInflater)
        profileViewModel = ViewModelProvider(this).get(ProfileViewModel::class.java)
        setContentView(binding.root)
        loginData = LoginData(this)
        uiFunctions = ProgressToggle(binding.loadingLt, binding.submitBT)
        binding.regNoValue.text = loginData.getRegNo()
        binding.etUserName.setText(loginData.getUserName())
        binding.etMobileNo.setText(loginData.getMobileNo())
        // A negative stored age leaves the field empty.
        if (loginData.getAge() >= 0) binding.etAge.setText(loginData.getAge().toString())
        binding.etHouseName.setText(loginData.getHouseName())
        binding.etPlace.setText(loginData.getPlace())
        // Stored gender 2 gives index 1, which is R.id.female. Gender 0 is out of range, so -1 is
        // passed and check clears the selection.
        binding.genderRG.check(genders.getOrElse(loginData.getGender() - 1) { -1 })
        binding.icHome.setOnClickListener { finish() }
        binding.submitBT.setOnClickListener { getValues() }
        observers()
    }

    /** Stops at the first empty field (or an unchosen gender) and marks it. */
    private fun getValues() {
        val fields = listOf(binding.etUserName, binding.etMobileNo, binding.etAge, binding.etHouseName, binding.etPlace)
        // isBlank treats fields of only spaces as empty too.
        val empty = fields.firstOrNull { it.text.toString().isBlank() }
        if (empty != null) {
            empty.error = "Missing"
            return
        }
        val gender = genders.indexOf(binding.genderRG.checkedRadioButtonId) + 1
        if (gender == 0) {
            UtilFunctions.showToast(this, "Select gender")
            return
        }
        // Destructuring follows the fields list order, so name, mobile, age, houseName and place
        // line up only while that list keeps its order.
        val (name, mobile, age, houseName, place) = fields.map { it.text.toString().trim() }
        // UpdateProfile's positional order is userId, regNo, patientName, mobileNumber, gender,
        // place, age, houseName, so place comes before age here.
        updateProfile = UpdateProfile(loginData.getUserID(), loginData.getRegNo(), name, mobile, gender, place, age.toInt(), houseName)
        uiFunctions.showPB()
        profileViewModel.pUpdateProfileDetails(updateProfile)
    }

    private fun observers() {
        profileViewModel.pUpdateProfileDetailsResponse().observe(this) {
            uiFunctions.hidePB()
            UtilFunctions.showToast(this, it.message.ifEmpty { "Server Taking Longer Time" })
            if (it.code == 200) {
                with(updateProfile) {
                    // Saves what was sent, not what the server returned, keeping the stored admin
                    // flag and profile image.
                    loginData.saveUser(userId, patientName, mobileNumber, regNo, loginData.getIsAdmin(), age, gender,
                        place, houseName, loginData.getProfileImage())
                }
                finish()
            }
        }
    }
}
