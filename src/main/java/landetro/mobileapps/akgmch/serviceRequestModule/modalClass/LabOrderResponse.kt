package landetro.mobileapps.akgmch.serviceRequestModule.modalClass

import com.google.gson.annotations.SerializedName

/**
 * Answer of InsertLabOrderDetails.php.
 */
data class LabOrderResponse(
    @SerializedName("code")
    val code: Int = 195,
    @SerializedName("message")
    val message: String = ""
)
