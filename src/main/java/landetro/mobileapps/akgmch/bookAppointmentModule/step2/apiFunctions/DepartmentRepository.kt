package landetro.mobileapps.akgmch.bookAppointmentModule.step2.apiFunctions

import landetro.mobileapps.akgmch.zAPIEndPoints.ApiHelper

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DepartmentRepository @Inject constructor(private val apiHelper: ApiHelper) {
    /**
     * Holds the last response of each call.
     */
    private var departmentResponse = DepartmentResponse()
    private var deptDoctorsResponse = DepartmentResponse()

    /**
     * Never throws: on failure the default response (code 195) is returned instead.
     */
    suspend fun gDepartmentList(): DepartmentResponse {
        try {
            withContext(Dispatchers.IO) { departmentResponse = apiHelper.gDepartmentList() }
        } catch (e: Exception) {
            departmentResponse = DepartmentResponse()
        }
        return departmentResponse
    }

    suspend fun gDeptDoctors(): DepartmentResponse {
        try {
            withContext(Dispatchers.IO) { deptDoctorsResponse = apiHelper.gDeptDoctors() }
        } catch (e: Exception) {
            deptDoctorsResponse = DepartmentResponse()
        }
        return deptDoctorsResponse
    }
}
