/*
 * Spinner adapter for doctors that labels each row and drop-down entry with doctorName, through
 * NamedSpinnerAdapter.
 */
package landetro.mobileapps.akgmch.adminModule.supportFunctions

import android.content.Context

import landetro.mobileapps.akgmch.bookAppointmentModule.step3.modalClass.Doctor

class DoctorAdapterSpinner(context: Context, resource: Int, doctors: List<Doctor>) :
    NamedSpinnerAdapter<Doctor>(context, resource, doctors, { it.doctorName })
