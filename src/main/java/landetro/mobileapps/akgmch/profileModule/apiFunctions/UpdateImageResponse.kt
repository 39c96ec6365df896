package landetro.mobileapps.akgmch.profileModule.apiFunctions

import com.google.gson.annotations.SerializedName

/**
 * Answer of UpdateProfilePic.php; imageUrl is where the stored picture is served.
 */
data class UpdateImageResponse(
    @SerializedName("code")
    val code: Int = 195,
    @SerializedName("message")
    val message: String = "",
    @SerializedName("ImageUrl")
    val imageUrl: String = ""
)
