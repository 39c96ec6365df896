package landetro.mobileapps.akgmch.loginModule.modalClass

import com.google.gson.annotations.SerializedName

/**
 * Answer of saycureRegister.php; a mobile number already registered is refused.
 */
data class RegisterResponse(
    @SerializedName("code")
    val code: Int = 195,
    @SerializedName("message")
    val message: String = ""
)
