package landetro.mobileapps.akgmch.bookAppointmentModule.step2.apiFunctions

import landetro.mobileapps.akgmch.zAPIEndPoints.ApiHelper

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DepartmentRepository @Inject constructor(private val apiHelper: ApiHelper) {
    /**
     * Holds the last successful responses across calls.
     */
    private var departmentResponse = DepartmentResponse()
    private var deptDoctorsResponse = DepartmentResponse()

    /**
     * Never throws: on failure the last stored response, or the default, is returned instead.
     */
    suspend fun gDepartmentList(): DepartmentResponse {
        try {
            withContext(Dispatchers.IO) { departmentResponse = apiHelper.gDepartmentList() }
        } catch (e: Exception) {
        }
        return departmentResponse
    }

    suspend fun gDeptDoctors(): DepartmentResponse {
        try {
            withContext(Dispatchers.IO) { deptDoctorsResponse = apiHelper.gDeptDoctors() }
        } catch (e: Exception) {
        }
        return deptDoctorsResponse
    }
}
