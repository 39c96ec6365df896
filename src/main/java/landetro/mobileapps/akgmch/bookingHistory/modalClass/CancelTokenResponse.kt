/*
 * Gson model for a cancel result; a missing code or message keeps its default.
 */
package landetro.mobileapps.akgmch.bookingHistory.modalClass

import com.google.gson.annotations.SerializedName

data class CancelTokenResponse(
    @SerializedName("code")
    val code: Int = 195,
    @SerializedName("message")
    val message: String = ""
)
