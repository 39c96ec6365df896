package landetro.mobileapps.akgmch.facitilesModule.apiFunctions

import landetro.mobileapps.akgmch.facitilesModule.modalClass.Facilities

import com.google.gson.annotations.SerializedName

/**
 * Answer of getFacillities.php.
 */
data class FacilitiesResponse(
    @SerializedName("code")
    val code: Int = 195,
    @SerializedName("FacilitiesList")
    val facilitiesList: ArrayList<Facilities> = ArrayList()
)
