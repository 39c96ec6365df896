package landetro.mobileapps.akgmch.bookAppointmentModule.step4.modalClass

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor and Gson keeps these
 * defaults for keys absent from the JSON. Ids of -1 and empty strings mean unset, but Gender
 * defaults to 0.
 */
data class BookToken(
        @SerializedName("UserId")
        var UserId: Int = -1,
        @SerializedName("HospitalId")
        var HospitalId: Int = -1,
        @SerializedName("ShiftId")
        var ShiftId: Int = -1,
        @SerializedName("DoctorId")
        var DoctorId: Int = -1,
        @SerializedName("RegistrationNo")
        var RegistrationNo: String = "",
        @SerializedName("PatientName")
        var PatientName: String = "",
        @SerializedName("MobileNumber")
        var MobileNumber: String = "",
        @SerializedName("HouseName")
        var HouseName: String = "",
        @SerializedName("Place")
        var Place: String = "",
        @SerializedName("Age")
        var Age: String = "",
        @SerializedName("TokenNo")
        var TokenNo: String = "",
        @SerializedName("TokenId")
        var TokenId: Int = -1,
        @SerializedName("TokenVersion")
        var TokenVersion: Int = -1,
        @SerializedName("Gender")
        var Gender: Int = 0,
        @SerializedName("OPDate")
        var OPDate: String = "",
        @SerializedName("OPTime")
        var OPTime: String = ""
)
