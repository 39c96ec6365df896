package landetro.mobileapps.akgmch.bookAppointmentModule.step3.selectTokenDetails.modalClass

import landetro.mobileapps.akgmch.bookAppointmentModule.step3.selectShiftDetails.modalClass.ShiftTime

import com.google.gson.annotations.SerializedName

/**
 * One OP token of a shift on a date. tokenVersion must be sent back unchanged when booking;
 * oPTime holds the token's date and time, tokenTime the same time as display text ("hh:mm a").
 */
data class TokenDetails(
    @SerializedName("TokenId")
    var tokenId: Int = -1,
    @SerializedName("TokenNo")
    var tokenNo: Int = -1,
    @SerializedName("TokenVersion")
    var tokenVersion: Int = -1,
    @SerializedName("TokenTime")
    var tokenTime: String = "",
    @SerializedName("OPTime")
    var oPTime: ShiftTime = ShiftTime()
)
