package landetro.mobileapps.akgmch.profileModule.apiFunctions

import com.google.gson.annotations.SerializedName

/**
 * Answer of UpdateUserDetails.php.
 */
data class UpdateProfileResponse(
    @SerializedName("code")
    val code: Int = 195,
    @SerializedName("message")
    val message: String = ""
)
