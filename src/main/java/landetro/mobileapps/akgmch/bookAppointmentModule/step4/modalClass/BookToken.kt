/*
 * Holds the fields of a token booking as a mutable Gson model, with each property tied to a
 * capitalised JSON key such as UserId or OPTime. Every property has a default value, so an
 * instance can be created without arguments and then filled in field by field.
 */
package landetro.mobileapps.akgmch.bookAppointmentModule.step4.modalClass

import com.google.gson.annotations.SerializedName

/**
 * Integer IDs and tokenVersion default to -1 and gender defaults to 0. All text fields, including
 * the OPDate and OPTime strings, default to empty.
 */
data class BookToken(
        @SerializedName("UserId")
        var userId: Int = -1,
        @SerializedName("HospitalId")
        var hospitalId: Int = -1,
        @SerializedName("ShiftId")
        var shiftId: Int = -1,
        @SerializedName("DoctorId")
        var doctorId: Int = -1,
        @SerializedName("RegistrationNo")
        var registrationNo: String = "",
        @SerializedName("PatientName")
        var patientName: String = "",
        @SerializedName("MobileNumber")
        var mobileNumber: String = "",
        @SerializedName("HouseName")
        var houseName: String = "",
        @SerializedName("Place")
        var place: String = "",
        @SerializedName("Age")
        var age: String = "",
        @SerializedName("TokenNo")
        var tokenNo: String = "",
        @SerializedName("TokenId")
        var tokenId: Int = -1,
        @SerializedName("TokenVersion")
        var tokenVersion: Int = -1,
        @SerializedName("Gender")
        var gender: Int = 0,
        @SerializedName("OPDate")
        var OPDate: String = "",
        @SerializedName("OPTime")
        var OPTime: String = ""
)
