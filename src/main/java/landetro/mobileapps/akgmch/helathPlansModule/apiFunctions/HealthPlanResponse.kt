package landetro.mobileapps.akgmch.helathPlansModule.apiFunctions

import landetro.mobileapps.akgmch.helathPlansModule.modalClass.HealthPlan

import com.google.gson.annotations.SerializedName

/**
 * Answer of getHealthPlans.php.
 */
data class HealthPlanResponse(
    @SerializedName("code")
    val code: Int = 195,
    @SerializedName("HealthPlansList")
    val healthPlansList: ArrayList<HealthPlan> = ArrayList()
)
