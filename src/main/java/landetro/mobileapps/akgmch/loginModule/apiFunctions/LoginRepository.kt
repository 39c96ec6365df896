package landetro.mobileapps.akgmch.loginModule.apiFunctions

import landetro.mobileapps.akgmch.homeModule.modalClass.GetHospitalDataResponse
import landetro.mobileapps.akgmch.loginModule.modalClass.LoginResponse
import landetro.mobileapps.akgmch.loginModule.modalClass.RegisterResponse
import landetro.mobileapps.akgmch.loginModule.modalClass.RegisterUser
import landetro.mobileapps.akgmch.zAPIEndPoints.ApiHelper

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoginRepository @Inject constructor(private val apiHelper: ApiHelper) {
    /**
     * Holds the last successful responses across calls.
     */
    private var loginResponse = LoginResponse()
    private var registerResponse = RegisterResponse()
    private var hospitalDataResponse = GetHospitalDataResponse()

    /**
     * Never throws: on failure the last stored response, or the default, is returned instead.
     */
    suspend fun postUserNameandPassword(userName: String, mobileNo: String): LoginResponse {
        try {
            withContext(Dispatchers.IO) { loginResponse = apiHelper.postUserNameandPassword(userName, mobileNo) }
        } catch (e: Exception) {
        }
        return loginResponse
    }

    suspend fun pRegisterUser(registerUser: RegisterUser): RegisterResponse {
        try {
            withContext(Dispatchers.IO) { registerResponse = apiHelper.pRegisterUser(registerUser) }
        } catch (e: Exception) {
        }
        return registerResponse
    }

    suspend fun gHospitalData(): GetHospitalDataResponse {
        try {
            withContext(Dispatchers.IO) { hospitalDataResponse = apiHelper.gHospitalData() }
        } catch (e: Exception) {
        }
        return hospitalDataResponse
    }
}
