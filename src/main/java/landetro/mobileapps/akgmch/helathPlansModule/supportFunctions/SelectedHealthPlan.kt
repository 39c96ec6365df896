package landetro.mobileapps.akgmch.helathPlansModule.supportFunctions

import landetro.mobileapps.akgmch.helathPlansModule.modalClass.HealthPlan

/**
 * The plan whose register button was tapped; registration and payment read it.
 */
object SelectedHealthPlan {
    var mHealthPlan = HealthPlan()
}
