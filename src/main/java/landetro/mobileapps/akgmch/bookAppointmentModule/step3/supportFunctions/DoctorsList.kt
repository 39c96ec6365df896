/*
 * Keeps one process-wide doctor list and selection state that any caller may read or replace.
 */
package landetro.mobileapps.akgmch.bookAppointmentModule.step3.supportFunctions

import landetro.mobileapps.akgmch.bookAppointmentModule.step3.modalClass.Doctor

import java.util.ArrayList

object DoctorsList {
     var doctorList: ArrayList<Doctor> = ArrayList()
     /**
      * Starts at -1, which is not a valid list index.
      */
     var mPreviousSelectedPos = -1
     var mSelectedDoctor:  Doctor = Doctor()
}
