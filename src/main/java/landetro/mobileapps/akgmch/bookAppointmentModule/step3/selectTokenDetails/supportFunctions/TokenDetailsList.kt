package landetro.mobileapps.akgmch.bookAppointmentModule.step3.selectTokenDetails.supportFunctions

import landetro.mobileapps.akgmch.bookAppointmentModule.step3.selectTokenDetails.modalClass.TokenDetails

/**
 * The token picked in the token step, read when booking and on the done screen.
 */
object TokenDetailsList {
    var mSelectedToken = TokenDetails()
}
