package landetro.mobileapps.akgmch.helathPlansModule.modalClass

import com.google.gson.annotations.SerializedName

/**
 * Answer of the payment link call; status 1 means data holds the access key.
 */
data class PaymentKeyResponse(
    @SerializedName("status")
    val status: Int = 0,
    @SerializedName("data")
    val data: String = ""
)
