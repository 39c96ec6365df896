/*
 * Fetches the department list, and departments together with their doctors, through ApiHelper.
 * Each call hands callOr a default DepartmentResponse with code 195 and empty lists.
 */
package landetro.mobileapps.akgmch.bookAppointmentModule.step2.apiFunctions

import landetro.mobileapps.akgmch.zAPIEndPoints.ApiHelper
import landetro.mobileapps.akgmch.zAPIEndPoints.callOr

import javax.inject.Inject

class DepartmentRepository @Inject constructor(private val apiHelper: ApiHelper) {
    suspend fun gDepartmentList(): DepartmentResponse =
        callOr(DepartmentResponse()) { apiHelper.gDepartmentList() }

    suspend fun gDeptDoctors(): DepartmentResponse =
        callOr(DepartmentResponse()) { apiHelper.gDeptDoctors() }
}
