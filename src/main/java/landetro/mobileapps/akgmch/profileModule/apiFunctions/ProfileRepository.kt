package landetro.mobileapps.akgmch.profileModule.apiFunctions

import landetro.mobileapps.akgmch.profileModule.modalClass.UpdateProfile
import landetro.mobileapps.akgmch.zAPIEndPoints.ApiHelper

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.MultipartBody

class ProfileRepository @Inject constructor(private val apiHelper: ApiHelper) {
    /**
     * Holds the last response of each call.
     */
    private var updateProfileResponse = UpdateProfileResponse()
    private var updateImageResponse = UpdateImageResponse()

    /**
     * Never throws: on failure the default response (code 195) is returned instead.
     */
    suspend fun pUpdateProfileDetails(updateProfile: UpdateProfile): UpdateProfileResponse {
        try {
            withContext(Dispatchers.IO) { updateProfileResponse = apiHelper.pUpdateProfileDetails(updateProfile) }
        } catch (e: Exception) {
            updateProfileResponse = UpdateProfileResponse()
        }
        return updateProfileResponse
    }

    suspend fun postUpdateImage(image: MultipartBody.Part, phone: String, userId: String): UpdateImageResponse {
        try {
            withContext(Dispatchers.IO) { updateImageResponse = apiHelper.postUpdateImage(image, phone, userId) }
        } catch (e: Exception) {
            updateImageResponse = UpdateImageResponse()
        }
        return updateImageResponse
    }
}
