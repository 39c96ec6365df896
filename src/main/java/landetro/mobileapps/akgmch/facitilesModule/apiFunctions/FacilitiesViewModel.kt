/*
 * Fetches the facilities list and publishes it through LiveData: gFacilities starts a request, and
 * gFacilitiesResponse is what the screen observes.
 */
package landetro.mobileapps.akgmch.facitilesModule.apiFunctions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.launch

class FacilitiesViewModel @Inject constructor(private val facilitiesRepository: FacilitiesRepository) : ViewModel() {
    private val facilitiesResponse = MutableLiveData<FacilitiesResponse>()

    fun gFacilities() {
        // viewModelScope cancels the request when the view model is cleared.
        viewModelScope.launch { facilitiesResponse.postValue(facilitiesRepository.gFacilitiesList()) }
    }

    fun gFacilitiesResponse(): LiveData<FacilitiesResponse> = facilitiesResponse
}
