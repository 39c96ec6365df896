package landetro.mobileapps.akgmch.serviceRequestModule.modalClass

import com.google.gson.annotations.SerializedName

/**
 * A lab or pharmacy order (inputType) sent to InsertLabOrderDetails.php, or with the
 * prescription photo as a part to InsertLabOrderDetailsWithImage.php (which sends phone, not prescriptionImage).
 */
data class LabDetailsData(
    @SerializedName("OrderNo")
    var orderNo: String = "",
    @SerializedName("RegNo")
    var regNo: String = "",
    @SerializedName("PatientName")
    var patientName: String = "",
    @SerializedName("Address")
    var address: String = "",
    @SerializedName("Street")
    var street: String = "",
    @SerializedName("MobileNumber")
    var mobileNumber: String = "",
    @SerializedName("Prescription")
    var prescription: String = "",
    @SerializedName("UserID")
    var userID: String = "",
    @SerializedName("Phone")
    var phone: String = "",
    @SerializedName("InputType")
    var inputType: String = "",
    @SerializedName("PrescriptionImage")
    var prescriptionImage: String = ""
)
