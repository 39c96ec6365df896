package landetro.mobileapps.akgmch.helathPlansModule.modalClass

import com.google.gson.annotations.SerializedName

/**
 * rate is the yearly amount as text ("2500.00"); it is also the payment amount.
 */
data class HealthPlan(
    @SerializedName("PlanId")
    var planId: Int = -1,
    @SerializedName("HealthPlanName")
    var healthPlanName: String = "",
    @SerializedName("Rate")
    var rate: String = ""
)
