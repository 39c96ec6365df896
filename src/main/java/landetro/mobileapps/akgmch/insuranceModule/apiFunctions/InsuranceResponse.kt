package landetro.mobileapps.akgmch.insuranceModule.apiFunctions

import landetro.mobileapps.akgmch.insuranceModule.modalClass.Insurance

import com.google.gson.annotations.SerializedName

/**
 * Answer of getInsurancePlans.php.
 */
data class InsuranceResponse(
    @SerializedName("code")
    val code: Int = 195,
    @SerializedName("InsurancePlansList")
    val insurancePlansList: ArrayList<Insurance> = ArrayList()
)
