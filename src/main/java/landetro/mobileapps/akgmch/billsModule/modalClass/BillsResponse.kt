package landetro.mobileapps.akgmch.billsModule.modalClass

import com.google.gson.annotations.SerializedName

/**
 * Answer of getBillDetailsOfUser.php; an unknown reg no gets an empty list.
 */
data class BillsResponse(
    @SerializedName("code")
    val code: Int = 195,
    @SerializedName("BillsList")
    val billsList: ArrayList<BillDetails> = ArrayList()
)
