/*
 * Keeps the two department answers apart. gDepartmentList and gDeptDoctorsList each launch a fetch
 * in viewModelScope and post to their own LiveData, so an observer of one never receives the
 * other's answer. A second call before the first returns starts a second launch, and each launch
 * posts when it finishes.
 */
package landetro.mobileapps.akgmch.bookAppointmentModule.step2.apiFunctions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.launch

class DepartmentViewModel @Inject constructor(private val departmentRepository: DepartmentRepository) : ViewModel() {
    private val departmentResponse = MutableLiveData<DepartmentResponse>()
    private val deptDoctorsResponse = MutableLiveData<DepartmentResponse>()

    fun gDepartmentList() {
        viewModelScope.launch { departmentResponse.postValue(departmentRepository.gDepartmentList()) }
    }

    val departmentListResponse: LiveData<DepartmentResponse> get() = departmentResponse

    fun gDeptDoctorsList() {
        viewModelScope.launch { deptDoctorsResponse.postValue(departmentRepository.gDeptDoctors()) }
    }

    fun gDeptDoctorsListResponse(): LiveData<DepartmentResponse> = deptDoctorsResponse
}
