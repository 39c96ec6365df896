/*
 * Holds one doctor as parsed by Gson, with each property bound to its JSON key through
 * SerializedName; DoctorAdapter displays these records and decides on selection from IsLeave and
 * AdvanceBookingDays.
 */
package landetro.mobileapps.akgmch.bookAppointmentModule.step3.modalClass

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default (-1, an empty string or false), so the class can be built with no
 * arguments.
 */
data class Doctor(

    @SerializedName("DoctorId")
    var doctorId: Int = -1,

    @SerializedName("DoctorName")
    var doctorName: String = "",

    @SerializedName("Department")
    var department: Int = -1,

    @SerializedName("HospitalId")
    var hospitalId: Int = -1,

    @SerializedName("Qualification")
    var Qualification: String = "",

    @SerializedName("RegNo")
    var RegNo: String = "",

    @SerializedName("DoctorsImage")
    var DoctorsImage: String = "",

    @SerializedName("IsLeave")
    var IsLeave: Int = -1,

    @SerializedName("AdvanceBookingDays")
    var AdvanceBookingDays: Int = -1,

    @SerializedName("IsSelected")
    var isSelected : Boolean = false
)
