package landetro.mobileapps.akgmch.bookAppointmentModule.step3.selectShiftDetails.modalClass

import com.google.gson.annotations.SerializedName

/**
 * daysAvailable is the sum of the weekday flags 1 (Sunday), 2 (Monday) ... 64 (Saturday).
 * Only the time part of startTime and endTime matters.
 */
data class ShiftDetails(
    @SerializedName("ShiftId")
    var shiftId: Int = -1,
    @SerializedName("ShiftName")
    var shiftName: String = "",
    @SerializedName("StartTime")
    var startTime: ShiftTime = ShiftTime(),
    @SerializedName("EndTime")
    var endTime: ShiftTime = ShiftTime(),
    @SerializedName("DaysAvailable")
    var daysAvailable: Int = 0
)
