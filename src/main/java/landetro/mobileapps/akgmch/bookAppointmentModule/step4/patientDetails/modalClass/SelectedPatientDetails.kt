package landetro.mobileapps.akgmch.bookAppointmentModule.step4.patientDetails.modalClass

import landetro.mobileapps.akgmch.bookingHistory.modalClass.BookingHistory

/**
 * The booking whose patient a "repeat booking" fills in; null for a fresh booking.
 */
object SelectedPatientDetails {
    var historyPatient: BookingHistory? = null
}
