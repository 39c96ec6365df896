package landetro.mobileapps.akgmch.serviceRequestModule.modalClass

import com.google.gson.annotations.SerializedName

/**
 * Answer of InsertLabOrderDetailsWithImage.php.
 */
data class LabOrderImageResponse(
    @SerializedName("code")
    val code: Int = 195,
    @SerializedName("message")
    val message: String = ""
)
