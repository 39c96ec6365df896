package landetro.mobileapps.akgmch.bookAppointmentModule.step2.apiFunctions

import landetro.mobileapps.akgmch.bookAppointmentModule.step2.modalClass.Department
import landetro.mobileapps.akgmch.bookAppointmentModule.step3.modalClass.Doctor

import com.google.gson.annotations.SerializedName

/**
 * Answer of getDepartmentList.php (departments only) and getDeptDoctors.php (both lists).
 */
data class DepartmentResponse(
    @SerializedName("code")
    val code: Int = 195,
    @SerializedName("DepartmentsList")
    val departmentsList: ArrayList<Department> = ArrayList(),
    @SerializedName("DoctorsList")
    val doctorsList: ArrayList<Doctor> = ArrayList()
)
