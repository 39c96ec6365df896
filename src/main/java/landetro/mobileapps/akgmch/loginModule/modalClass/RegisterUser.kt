package landetro.mobileapps.akgmch.loginModule.modalClass

import com.google.gson.annotations.SerializedName

/**
 * Sent to saycureRegister.php; name goes out as Username.
 */
data class RegisterUser(
    @SerializedName("RegNo")
    var regNo: String = "",
    @SerializedName("Username")
    var name: String = "",
    @SerializedName("MobileNumber")
    var mobileNo: String = "",
    @SerializedName("Age")
    var age: Int = 0,
    @SerializedName("Gender")
    var gender: Int = 0,
    @SerializedName("Place")
    var place: String = "",
    @SerializedName("HouseName")
    var houseName: String = ""
)
