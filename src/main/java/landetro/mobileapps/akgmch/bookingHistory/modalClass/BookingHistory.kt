/*
 * Gson model for one booking row. Every parameter has a default, so Kotlin emits a no-arg
 * constructor, and a field missing from the JSON keeps its default (for example -1 for bookingId
 * and TokenNo).
 */
package landetro.mobileapps.akgmch.bookingHistory.modalClass

import landetro.mobileapps.akgmch.bookAppointmentModule.step3.selectShiftDetails.modalClass.ShiftTime

import com.google.gson.annotations.SerializedName

/**
 * isCancelled is filled from the JSON BookingStatus field as an Int, and its values are not
 * interpreted here.
 */
data class BookingHistory(
    @SerializedName("BookingId")
    var bookingId: Int = -1,
    @SerializedName("DoctorName")
    var DoctorName: String = "",
    @SerializedName("PatientName")
    var PatientName: String = "",
    @SerializedName("MobileNumber")
    var MobileNumber: String = "",
    @SerializedName("Address")
    var Address: String = "",
    @SerializedName("Place")
    var Place: String = "",
    @SerializedName("Age")
    var Age: String = "",
    @SerializedName("Gender")
    var Gender: Int = 0,
    @SerializedName("RegNo")
    var regNo: String = "",
    @SerializedName("TokenNo")
    var TokenNo: Int = -1,
    @SerializedName("OPDate")
    var oPDate: ShiftTime = ShiftTime(),
    @SerializedName("OPTime")
    var oPTime: ShiftTime = ShiftTime(),
    @SerializedName("BookingStatus")
    var isCancelled: Int = -1
)
