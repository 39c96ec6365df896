/*
 * Ties the facilities screen's loading layout and list into a ProgressToggle for its showPB and
 * hidePB calls.
 */
package landetro.mobileapps.akgmch.facitilesModule.supportFunctions

import android.content.Context

import landetro.mobileapps.akgmch.databinding.ActivityFacilitiesBinding
import landetro.mobileapps.akgmch.zCommonFunctions.ProgressToggle

class UIFunctions(context: Context, binding: ActivityFacilitiesBinding) :
    ProgressToggle(binding.loadingLt, binding.facilitiesRV)
