/*
 * Gson-mapped department record; the defaults (id -1, empty strings, unselected) stand for fields
 * left unset.
 */
package landetro.mobileapps.akgmch.bookAppointmentModule.step2.modalClass

import com.google.gson.annotations.SerializedName

data class Department (
    @SerializedName("DepartmentId")
    var departmentId: Int = -1,

    @SerializedName("DepartmentName")
    var departmentName: String = "",

    @SerializedName("DepartmentImage")
    var departmentImage: String = "",

    @SerializedName("IsSelected")
    var isSelected: Boolean = false
)
