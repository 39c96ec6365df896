package landetro.mobileapps.akgmch.billsModule.modalClass

import com.google.gson.annotations.SerializedName

/**
 * One bill of the patient (item_bill_details).
 */
data class BillDetails(
    @SerializedName("BillNo")
    var billNo: String = "",
    @SerializedName("BillDate")
    var billDate: String = "",
    @SerializedName("BillType")
    var billType: String = "",
    @SerializedName("IpNo")
    var ipNo: String = "",
    @SerializedName("DischargeDate")
    var dischargeDate: String = "",
    @SerializedName("PaidAmount")
    var paidAmount: String = ""
)
