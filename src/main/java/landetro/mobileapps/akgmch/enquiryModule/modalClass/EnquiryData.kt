package landetro.mobileapps.akgmch.enquiryModule.modalClass

import com.google.gson.annotations.SerializedName

/**
 * Filled field by field by UIFunctions.checkFields; the activity sets userId.
 */
data class EnquiryData(
    @SerializedName("FirstName")
    var firstName: String = "",
    @SerializedName("LastName")
    var lastName: String = "",
    @SerializedName("ContactNumber")
    var contactNumber: String = "",
    @SerializedName("MailID")
    var mailID: String = "",
    @SerializedName("Subject")
    var subject: String = "",
    @SerializedName("Message")
    var message: String = "",
    @SerializedName("UserId")
    var userId: String = ""
)
