/*
 * Spinner adapter for departments that labels each row and drop-down entry with departmentName,
 * through NamedSpinnerAdapter.
 */
package landetro.mobileapps.akgmch.adminModule.supportFunctions

import android.content.Context

import landetro.mobileapps.akgmch.bookAppointmentModule.step2.modalClass.Department

class DepartmentAdapterSpinner(context: Context, resource: Int, departments: List<Department>) :
    NamedSpinnerAdapter<Department>(context, resource, departments, { it.departmentName })
