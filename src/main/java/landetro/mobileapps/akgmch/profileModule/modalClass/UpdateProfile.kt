package landetro.mobileapps.akgmch.profileModule.modalClass

import com.google.gson.annotations.SerializedName

/**
 * Sent to UpdateUserDetails.php; patientName goes out as Username.
 */
data class UpdateProfile(
    @SerializedName("UserId")
    var userId: Int = -1,
    @SerializedName("RegNo")
    var regNo: String = "",
    @SerializedName("Username")
    var patientName: String = "",
    @SerializedName("MobileNumber")
    var mobileNumber: String = "",
    @SerializedName("Gender")
    var gender: Int = 0,
    @SerializedName("Place")
    var place: String = "",
    @SerializedName("Age")
    var age: Int = 0,
    @SerializedName("HouseName")
    var houseName: String = ""
)
