package landetro.mobileapps.akgmch.homeModule.modalClass

import com.google.gson.annotations.SerializedName

/**
 * Answer of getHospitalData.php.
 */
data class GetHospitalDataResponse(
    @SerializedName("code")
    val code: Int = 195,
    @SerializedName("HospitalName")
    val hospitalName: String = "",
    @SerializedName("Address")
    val address: String = "",
    @SerializedName("PhoneNumber")
    val phoneNumber: String = "",
    @SerializedName("Email")
    val email: String = ""
)
