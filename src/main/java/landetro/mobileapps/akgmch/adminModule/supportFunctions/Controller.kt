package landetro.mobileapps.akgmch.adminModule.supportFunctions

/**
 * Who is looking at the bookings and who cancels a token: 1 the user (the default), 2 the admin
 * home. tokenCancelledFrom is sent as CancelledBy with a bulk cancel.
 */
object Controller {
    var historyOpenedFrom = 1
    var tokenCancelledFrom = 1
}
