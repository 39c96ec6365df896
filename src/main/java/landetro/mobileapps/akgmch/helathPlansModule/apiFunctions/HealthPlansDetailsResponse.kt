package landetro.mobileapps.akgmch.helathPlansModule.apiFunctions

import landetro.mobileapps.akgmch.helathPlansModule.modalClass.HealthPlanDetails

import com.google.gson.annotations.SerializedName

/**
 * Answer of getHealthPlanDetails.php: the services of every plan.
 */
data class HealthPlansDetailsResponse(
    @SerializedName("code")
    val code: Int = 195,
    @SerializedName("HealthPlanDetailsList")
    val healthPlanDetailsList: ArrayList<HealthPlanDetails> = ArrayList()
)
