package landetro.mobileapps.akgmch.emrModule.modalClass

import com.google.gson.annotations.SerializedName

/**
 * Answer of getEMRDetails.php; an unknown reg no gets an empty list.
 */
data class EMRResponse(
    @SerializedName("code")
    val code: Int = 195,
    @SerializedName("EMRList")
    val emrList: ArrayList<EMRDetails> = ArrayList()
)
