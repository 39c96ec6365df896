package landetro.mobileapps.akgmch.bookAppointmentModule.step4.patientDetails.supportFunctions

/**
 * The patient entered in the patient details step, copied into the booking on confirm.
 */
object PatientDetailsSV {
    var mRegNo = ""
    var mPatientName = ""
    var mMobileNo = ""
    var mHouseName = ""
    var mPlace = ""
    var mGender = 0
    var mAge = ""
}
