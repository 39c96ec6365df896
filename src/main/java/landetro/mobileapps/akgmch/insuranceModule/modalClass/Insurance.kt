package landetro.mobileapps.akgmch.insuranceModule.modalClass

import com.google.gson.annotations.SerializedName

/**
 * One insurance company the hospital works with.
 */
data class Insurance(
    @SerializedName("CompanyName")
    var companyName: String = ""
)
