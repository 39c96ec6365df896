/*
 * Wraps the two profile calls to ApiHelper, the details update and the picture upload. Each passes
 * callOr a default response with code 195 and returns its result.
 */
package landetro.mobileapps.akgmch.profileModule.apiFunctions

import landetro.mobileapps.akgmch.profileModule.modalClass.UpdateProfile
import landetro.mobileapps.akgmch.zAPIEndPoints.ApiHelper
import landetro.mobileapps.akgmch.zAPIEndPoints.callOr

import javax.inject.Inject

import okhttp3.MultipartBody

class ProfileRepository @Inject constructor(private val apiHelper: ApiHelper) {
    suspend fun pUpdateProfileDetails(updateProfile: UpdateProfile): UpdateProfileResponse =
        callOr(UpdateProfileResponse()) { apiHelper.pUpdateProfileDetails(updateProfile) }

    /**
     * Phone and user id travel as plain strings beside the image part.
     */
    suspend fun postUpdateImage(image: MultipartBody.Part, phone: String, userId: String): UpdateImageResponse =
        callOr(UpdateImageResponse()) { apiHelper.postUpdateImage(image, phone, userId) }
}
