package landetro.mobileapps.akgmch.facitilesModule.modalClass

import com.google.gson.annotations.SerializedName

/**
 * One facility of the hospital.
 */
data class Facilities(
    @SerializedName("FacilityName")
    var facilityName: String = ""
)
