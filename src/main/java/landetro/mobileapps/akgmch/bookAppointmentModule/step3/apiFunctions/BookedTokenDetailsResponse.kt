package landetro.mobileapps.akgmch.bookAppointmentModule.step3.apiFunctions

import landetro.mobileapps.akgmch.bookAppointmentModule.step3.selectTokenDetails.modalClass.TokenDetails

import com.google.gson.annotations.SerializedName

/**
 * Answer of getBookedTokens.php: the tokens of a shift already taken on a date.
 */
data class BookedTokenDetailsResponse(
    @SerializedName("code")
    val code: Int = 195,
    @SerializedName("BookedTokenDetailsList")
    val bookedTokenDetailsList: ArrayList<TokenDetails> = ArrayList()
)
