/*
 * Starts each repository call in viewModelScope, so it is cancelled when the view model is
 * cleared. Each response is posted into a private MutableLiveData exposed only as read-only
 * LiveData. Screens call the trigger method, then observe the matching response getter.
 */
package landetro.mobileapps.akgmch.loginModule.apiFunctions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import landetro.mobileapps.akgmch.homeModule.modalClass.GetHospitalDataResponse
import landetro.mobileapps.akgmch.loginModule.modalClass.LoginResponse
import landetro.mobileapps.akgmch.loginModule.modalClass.RegisterResponse
import landetro.mobileapps.akgmch.loginModule.modalClass.RegisterUser

import javax.inject.Inject

import kotlinx.coroutines.launch

class LoginViewModel @Inject constructor(private val loginRepository: LoginRepository) : ViewModel() {
    private val loginResponse = MutableLiveData<LoginResponse>()
    private val registerResponse = MutableLiveData<RegisterResponse>()
    private val hospitalDataResponse = MutableLiveData<GetHospitalDataResponse>()

    fun postUserNameAndMobileNo(userName: String, mobileNo: String) {
        // postValue hands the value to the main thread. If two answers are posted before it runs,
        // observers see only the later one.
        viewModelScope.launch { loginResponse.postValue(loginRepository.postUserNameAndMobileNo(userName, mobileNo)) }
    }

    fun postUserNameAndMobileNoResponse(): LiveData<LoginResponse> = loginResponse

    fun pRegisterUser(registerUser: RegisterUser) {
        viewModelScope.launch { registerResponse.postValue(loginRepository.pRegisterUser(registerUser)) }
    }

    /**
     * Observers that attach after a post still receive the latest stored answer.
     */
    fun pRegisterUserResponse(): LiveData<RegisterResponse> = registerResponse

    fun gHospitalData() {
        viewModelScope.launch { hospitalDataResponse.postValue(loginRepository.gHospitalData()) }
    }

    fun gHospitalDataResponse(): LiveData<GetHospitalDataResponse> = hospitalDataResponse
}
