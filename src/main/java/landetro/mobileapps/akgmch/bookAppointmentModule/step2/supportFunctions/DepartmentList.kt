/*
 * Process-wide holder for the loaded departments, the current selection and its previous index (-1
 * for none).
 */
package landetro.mobileapps.akgmch.bookAppointmentModule.step2.supportFunctions

import landetro.mobileapps.akgmch.bookAppointmentModule.step2.modalClass.Department

object DepartmentList {
    var departmentList = ArrayList<Department>()
    var mSelectedDepartment = Department()
    var mPreviousSelectedPos = -1
}
