package landetro.mobileapps.akgmch.bookAppointmentModule.step3.selectShiftDetails.supportFunctions

import landetro.mobileapps.akgmch.bookAppointmentModule.step3.selectShiftDetails.modalClass.ShiftDetails

/**
 * The chosen doctor's shifts and the one picked, shared with the later steps.
 */
object ShiftDetailsList {
    var shiftDetailsList = ArrayList<ShiftDetails>()
    var mSelectedShift = ShiftDetails()
}
