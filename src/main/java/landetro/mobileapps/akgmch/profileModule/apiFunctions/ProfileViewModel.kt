/*
 * Launches the details update and the picture upload in viewModelScope and posts each answer to
 * its own LiveData, exposed read-only. UserProfileActivity observes the details answer and
 * UpdateProfilePicActivity the upload answer. Each activity gets its own instance of this view
 * model.
 */
package landetro.mobileapps.akgmch.profileModule.apiFunctions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import landetro.mobileapps.akgmch.profileModule.modalClass.UpdateProfile

import javax.inject.Inject

import kotlinx.coroutines.launch

import okhttp3.MultipartBody

class ProfileViewModel @Inject constructor(private val profileRepository: ProfileRepository) : ViewModel() {
    private val updateProfileResponse = MutableLiveData<UpdateProfileResponse>()
    private val updateImageResponse = MutableLiveData<UpdateImageResponse>()

    fun pUpdateProfileDetails(updateProfile: UpdateProfile) {
        viewModelScope.launch { updateProfileResponse.postValue(profileRepository.pUpdateProfileDetails(updateProfile)) }
    }

    fun pUpdateProfileDetailsResponse(): LiveData<UpdateProfileResponse> = updateProfileResponse

    fun postUpdateImage(image: MultipartBody.Part, phone: String, userId: String) {
        // The caller builds the multipart image; this method only forwards it with the phone and
        // id.
        viewModelScope.launch { updateImageResponse.postValue(profileRepository.postUpdateImage(image, phone, userId)) }
    }

    fun postUpdateImageResponse(): LiveData<UpdateImageResponse> = updateImageResponse
}
