/*
 * Describes one patient entry as a mutable Gson model. Its DOB field uses the ShiftTime type from
 * step3.selectShiftDetails rather than a plain string.
 */
package landetro.mobileapps.akgmch.bookAppointmentModule.step4.patientDetails.modalClass

import landetro.mobileapps.akgmch.bookAppointmentModule.step3.selectShiftDetails.modalClass.ShiftTime

import com.google.gson.annotations.SerializedName

/**
 * Gender defaults to -1 here, unlike the default of 0 in BookToken. DOB defaults to a new
 * ShiftTime().
 */
data class Patient(
        @SerializedName("PatientId")
        var PatientId: String = "",
        @SerializedName("RegNo")
        var RegNo: String = "",
        @SerializedName("PatientName")
        var PatientName: String = "",
        @SerializedName("Gender")
        var Gender: Int = -1,
        @SerializedName("Phone")
        var Phone: String = "",
        @SerializedName("Address")
        var Address: String = "",
        @SerializedName("Street")
        var Street: String = "",
        @SerializedName("DOB")
        var DOB: ShiftTime = ShiftTime()
)
