package landetro.mobileapps.akgmch.loginModule.modalClass

import com.google.gson.annotations.SerializedName

/**
 * Answer of saycureLogin.php: the user's data when code is 200, else the refusal in message.
 * isAdmin 1 marks an admin; gender 1 male, 2 female, 3 other; profileImage is a URL or empty.
 */
data class LoginResponse(
    @SerializedName("code")
    val code: Int = 195,
    @SerializedName("message")
    val message: String = "",
    @SerializedName("UserId")
    val userId: Int = -1,
    @SerializedName("Username")
    val userName: String = "",
    @SerializedName("MobileNumber")
    val mobileNumber: String = "",
    @SerializedName("RegNo")
    val regNo: String = "",
    @SerializedName("Age")
    val age: Int = 0,
    @SerializedName("Gender")
    val gender: Int = 0,
    @SerializedName("Place")
    val place: String = "",
    @SerializedName("HouseName")
    val houseName: String = "",
    @SerializedName("ProfileImage")
    val profileImage: String = "",
    @SerializedName("IsAdmin")
    val isAdmin: Int = 0
)
