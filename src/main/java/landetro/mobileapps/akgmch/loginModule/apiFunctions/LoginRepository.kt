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
     * Holds the last response of each call.
     */
    private var loginResponse = LoginResponse()
    private var registerResponse = RegisterResponse()
    private var hospitalDataResponse = GetHospitalDataResponse()

    /**
     * Never throws: on failure the default response (code 195) is returned instead.
     */
    suspend fun postUserNameandPassword(userName: String, mobileNo: String): LoginResponse {
        try {
            withContext(Dispatchers.IO) { loginResponse = apiHelper.postUserNameandPassword(userName, mobileNo) }
        } catch (e: Exception) {
            loginResponse = LoginResponse()
        }
        return loginResponse
    }

    suspend fun pRegisterUser(registerUser: RegisterUser): RegisterResponse {
        try {
            withContext(Dispatchers.IO) { registerResponse = apiHelper.pRegisterUser(registerUser) }
        } catch (e: Exception) {
            registerResponse = RegisterResponse()
        }
        return registerResponse
    }

    suspend fun gHospitalData(): GetHospitalDataResponse {
        try {
            withContext(Dispatchers.IO) { hospitalDataResponse = apiHelper.gHospitalData() }
        } catch (e: Exception) {
            hospitalDataResponse = GetHospitalDataResponse()
        }
        return hospitalDataResponse
    }
}
