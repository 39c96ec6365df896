package landetro.mobileapps.akgmch.helathPlansModule.modalClass

import com.google.gson.annotations.SerializedName

/**
 * Sent to InsertRegisterHealthplanDetails.php.
 */
data class RegisterHealthPlan(
    @SerializedName("PatientName")
    var patientName: String = "",
    @SerializedName("PhoneNumber")
    var phoneNumber: String = "",
    @SerializedName("Age")
    var age: Int = 0,
    @SerializedName("Place")
    var place: String = "",
    @SerializedName("BloodGroup")
    var bloodGroup: String = "",
    @SerializedName("Gender")
    var gender: Int = 0,
    @SerializedName("UserId")
    var userId: Int = -1
)
