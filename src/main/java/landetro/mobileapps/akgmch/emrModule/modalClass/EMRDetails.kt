package landetro.mobileapps.akgmch.emrModule.modalClass

import com.google.gson.annotations.SerializedName

/**
 * One in-patient stay of the patient (item_emr_details).
 */
data class EMRDetails(
    @SerializedName("IpNo")
    var ipNo: String = "",
    @SerializedName("DischargeDate")
    var dischargeDate: String = ""
)
