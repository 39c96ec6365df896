package landetro.mobileapps.akgmch.helathPlansModule.modalClass

import com.google.gson.annotations.SerializedName

/**
 * Answer of InsertRegisterHealthplanDetails.php.
 */
data class RegisterHealthPlanResponse(
    @SerializedName("code")
    val code: Int = 195,
    @SerializedName("message")
    val message: String = ""
)
