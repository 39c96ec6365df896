package landetro.mobileapps.akgmch.labReportsModule.modalClass

import com.google.gson.annotations.SerializedName

/**
 * Answer of getLabReportsOfUser.php; an unknown reg no gets an empty list.
 */
data class LabDetailsResponse(
    @SerializedName("code")
    val code: Int = 195,
    @SerializedName("LabReportsList")
    val labReportsList: ArrayList<LabReportDetails> = ArrayList()
)
