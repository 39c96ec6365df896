package landetro.mobileapps.akgmch.bookAppointmentModule.step3.selectShiftDetails.modalClass

import com.google.gson.annotations.SerializedName

/**
 * A PHP DateTime as the backend sends it; date reads "yyyy-MM-dd HH:mm:ss.SSSSSS".
 */
data class ShiftTime(
    @SerializedName("date")
    val date: String = ""
)
