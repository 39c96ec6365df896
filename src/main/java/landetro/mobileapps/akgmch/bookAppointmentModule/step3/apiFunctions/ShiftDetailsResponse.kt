package landetro.mobileapps.akgmch.bookAppointmentModule.step3.apiFunctions

import landetro.mobileapps.akgmch.bookAppointmentModule.step3.selectShiftDetails.modalClass.ShiftDetails

import com.google.gson.annotations.SerializedName

/**
 * Answer of getDoctorsShift.php.
 */
data class ShiftDetailsResponse(
    @SerializedName("code")
    val code: Int = 195,
    @SerializedName("ShiftDetailsList")
    val shiftDetailsList: ArrayList<ShiftDetails> = ArrayList()
)
