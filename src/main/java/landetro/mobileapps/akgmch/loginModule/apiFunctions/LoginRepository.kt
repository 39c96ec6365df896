/*
 * Wraps three ApiHelper calls for login, registration and hospital data. Each suspend method hands
 * callOr a freshly built default response, whose code defaults to 195, together with the API call.
 * It returns the non-null result for LoginViewModel to post.
 */
package landetro.mobileapps.akgmch.loginModule.apiFunctions

import landetro.mobileapps.akgmch.homeModule.modalClass.GetHospitalDataResponse
import landetro.mobileapps.akgmch.loginModule.modalClass.LoginResponse
import landetro.mobileapps.akgmch.loginModule.modalClass.RegisterResponse
import landetro.mobileapps.akgmch.loginModule.modalClass.RegisterUser
import landetro.mobileapps.akgmch.zAPIEndPoints.ApiHelper
import landetro.mobileapps.akgmch.zAPIEndPoints.callOr

import javax.inject.Inject

class LoginRepository @Inject constructor(private val apiHelper: ApiHelper) {
    suspend fun postUserNameAndMobileNo(userName: String, mobileNo: String): LoginResponse =
        callOr(LoginResponse()) { apiHelper.postUserNameAndMobileNo(userName, mobileNo) }

    suspend fun pRegisterUser(registerUser: RegisterUser): RegisterResponse =
        callOr(RegisterResponse()) { apiHelper.pRegisterUser(registerUser) }

    suspend fun gHospitalData(): GetHospitalDataResponse =
        callOr(GetHospitalDataResponse()) { apiHelper.gHospitalData() }
}
