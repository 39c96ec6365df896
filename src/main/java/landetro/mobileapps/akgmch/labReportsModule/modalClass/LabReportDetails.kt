package landetro.mobileapps.akgmch.labReportsModule.modalClass

import com.google.gson.annotations.SerializedName

/**
 * One lab report of the patient (item_labreport_details).
 */
data class LabReportDetails(
    @SerializedName("LabNo")
    var labNo: String = "",
    @SerializedName("ReportDate")
    var reportDate: String = "",
    @SerializedName("TestName")
    var testName: String = ""
)
