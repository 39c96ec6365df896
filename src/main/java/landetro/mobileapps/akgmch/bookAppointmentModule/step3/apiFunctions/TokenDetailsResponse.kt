package landetro.mobileapps.akgmch.bookAppointmentModule.step3.apiFunctions

import landetro.mobileapps.akgmch.bookAppointmentModule.step3.selectTokenDetails.modalClass.TokenDetails

import com.google.gson.annotations.SerializedName

/**
 * Answer of getTokenAvailable.php: the free tokens of a shift on a date.
 */
data class TokenDetailsResponse(
    @SerializedName("code")
    val code: Int = 195,
    @SerializedName("TokenDetailsList")
    val tokenDetailsList: ArrayList<TokenDetails> = ArrayList()
)
