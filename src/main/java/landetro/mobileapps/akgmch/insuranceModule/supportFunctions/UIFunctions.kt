/*
 * Ties the insurance screen's loading layout and list into a ProgressToggle for its showPB and
 * hidePB calls.
 */
package landetro.mobileapps.akgmch.insuranceModule.supportFunctions

import android.content.Context

import landetro.mobileapps.akgmch.databinding.ActivityInsuranceBinding
import landetro.mobileapps.akgmch.zCommonFunctions.ProgressToggle

class UIFunctions(context: Context, binding: ActivityInsuranceBinding) :
    ProgressToggle(binding.loadingLt, binding.insuranceRV)
