package landetro.mobileapps.akgmch.enquiryModule.modalClass

import com.google.gson.annotations.SerializedName

/**
 * Answer of InsertEnquiryDetails.php.
 */
data class EnquiryResponse(
    @SerializedName("code")
    val code: Int = 195,
    @SerializedName("message")
    val message: String = ""
)
