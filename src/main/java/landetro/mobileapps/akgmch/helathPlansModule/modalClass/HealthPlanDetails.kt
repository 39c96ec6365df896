package landetro.mobileapps.akgmch.helathPlansModule.modalClass

import com.google.gson.annotations.SerializedName

/**
 * One service of the plan planId.
 */
data class HealthPlanDetails(
    @SerializedName("PlanId")
    var planId: Int = -1,
    @SerializedName("ServiceName")
    var serviceName: String = ""
)
