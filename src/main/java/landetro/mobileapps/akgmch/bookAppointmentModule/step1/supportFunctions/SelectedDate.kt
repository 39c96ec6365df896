package landetro.mobileapps.akgmch.bookAppointmentModule.step1.supportFunctions

/**
 * The OP date picked in step 1: yyyy-MM-dd for the server, the text shown on later steps, and the
 * weekday as a bit flag (Sunday 1, Monday 2 ... Saturday 64) to match a shift's DaysAvailable sum.
 */
object SelectedDate {
    var mSelectedDateDBFormat = ""
    var mSelectedDateLocal = ""
    var mSelectedDay = 0
}
