/*
 * Robolectric tests of the admin screen, opened as admin user 3 after BackendServer is reset. A
 * test chooses a department and a doctor in the spinners and a start date in the date dialog,
 * which loads that doctor's bookings into the list. A row's cancel button plus the confirm dialog
 * cancels one booking, and a click on the end-date field is expected to cancel the rest. Queued
 * failures check that each cancel retries on its own, and that a cancel which gives up leaves its
 * row and its stored booking unchanged.
 */
package landetro.mobileapps.akgmch.adminModule

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.Spinner
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import backend.BackendServer

import landetro.mobileapps.akgmch.R
import landetro.mobileapps.akgmch.TestSupport
import landetro.mobileapps.akgmch.TestSupport.idleUntil
import landetro.mobileapps.akgmch.TestSupport.rows
import landetro.mobileapps.akgmch.loginModule.LoginActivity
import landetro.mobileapps.akgmch.zSharedPreferences.LoginData

import java.time.Duration
import java.time.LocalDate

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AdminHomeActivityTest {
    private lateinit var activity: AdminHomeActivity

    @Before
    fun openAsAdmin() {
        TestSupport.freshBackend()
        TestSupport.loginAs(3, admin = true)
        activity = Robolectric.buildActivity(AdminHomeActivity::class.java).setup().get()
        // Position 1 is selected later, so the wait needs at least two department entries.
        idleUntil { (activity.findViewById<Spinner>(R.id.spSelectDepartment).adapter?.count ?: 0) > 1 }
    }

    private fun select(spinner: Int, position: Int) {
        activity.findViewById<Spinner>(spinner).setSelection(position)
        // Runs the main looper over 100 ms of simulated time, so the selection's listener and
        // anything it posts run before the next step.
        shadowOf(activity.mainLooper).idleFor(Duration.ofMillis(100))
    }

    private fun pickStartDate(date: LocalDate) {
        activity.findViewById<View>(R.id.etSelectStartDate).performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            // DatePicker months count from 0 and LocalDate's from 1: March is 3 in LocalDate and 2
            // here.
            updateDate(date.year, date.monthValue - 1, date.dayOfMonth)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
    }

    /**
     * The in check matches whole texts, so a row counts as cancelled only when one of its views
     * reads exactly Cancelled.
     */
    private fun cancelled(list: RecyclerView) = rows(list).map { "Cancelled" in it }

    @Test
    fun listsADoctorsDayCancelsOneThenCancelsTheRest() {
        select(R.id.spSelectDepartment, 1)
        select(R.id.spSelectDoctor, 1)
        val doctors = activity.findViewById<Spinner>(R.id.spSelectDoctor)
        assertEquals(3, doctors.adapter.count)
        assertEquals("Dr. Anil Kumar", (doctors.selectedView as TextView).text.toString())
        pickStartDate(LocalDate.now().plusDays(1))
        val list = activity.findViewById<RecyclerView>(R.id.bookingsHistory)
        idleUntil { (list.adapter?.itemCount ?: 0) == 2 }
        // The third text of each row is the patient name.
        assertEquals(listOf("Asha Menon", "Devika Menon"), rows(list).map { it[2] })

        list.getChildAt(0).findViewById<View>(R.id.cancelTokenBT).performClick()
        TestSupport.tapInDialog(R.id.btYes)
        idleUntil { cancelled(list) == listOf(true, false) }

        activity.findViewById<View>(R.id.etSelectEndDate).performClick()
        idleUntil { cancelled(list) == listOf(true, true) }
        assertEquals("Tokens Cancelled Successfully", ShadowToast.getTextOfLatestToast())
        // The stored second booking must show the change too, not just the screen.
        assertEquals(2, BackendServer.table("bookings")[1].asJsonObject["CancelledBy"].asInt)
    }

    @Test
    fun eachCancelHasItsOwnRetriesAndOneThatFailsIsNotShownAsDone() {
        select(R.id.spSelectDepartment, 1)
        select(R.id.spSelectDoctor, 1)
        // The first bookings answer comes back with code 198; after the failure toast, the date is
        // picked again so the list loads normally.
        BackendServer.failNext("getUserBookings_ByDoctorId.php", 1, 198)
        pickStartDate(LocalDate.now().plusDays(1))
        TestSupport.stopsLoadingWith(activity, "Something went wrong")
        pickStartDate(LocalDate.now().plusDays(1))
        val list = activity.findViewById<RecyclerView>(R.id.bookingsHistory)
        idleUntil { (list.adapter?.itemCount ?: 0) == 2 }
        fun cancel(row: Int, busy: Int, toast: String) {
            BackendServer.failNext("CancelToken.php", busy)
            list.getChildAt(row).findViewById<View>(R.id.cancelTokenBT).performClick()
            TestSupport.tapInDialog(R.id.btYes)
            idleUntil { ShadowToast.getTextOfLatestToast() == toast }
        }
        // Busy four times: three retries, then it gives up.
        cancel(0, 4, "Server Taking Longer Time")
        val toasts = ShadowToast.shownToastCount()
        cancel(0, 1, "Token Cancelled Successfully")
        idleUntil { cancelled(list) == listOf(true, false) }
        // The earlier cancel that gave up adds nothing, so this cancel raises exactly one new
        // toast.
        assertEquals(toasts + 1, ShadowToast.shownToastCount())
        cancel(1, 4, "Server Taking Longer Time")
        // The second row's cancel gives up too, so the row stays not cancelled on screen and its
        // stored BookingStatus stays 0.
        assertEquals(listOf(true, false), cancelled(list))
        assertEquals(0, BackendServer.table("bookings")[1].asJsonObject["BookingStatus"].asInt)
    }

    @Test
    fun aDateWithoutADoctorAsksForADoctor() {
        pickStartDate(LocalDate.now().plusDays(1))
        idleUntil { ShadowToast.getTextOfLatestToast() == "Please Select Doctor" }
    }

    @Test
    fun logoutGoesToTheLoginScreen() {
        activity.findViewById<View>(R.id.logoutBt).performClick()
        TestSupport.tapInDialog(R.id.btYes)
        // nextStartedActivity is the latest intent the screen started; logout must also clear the
        // stored login flag.
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertFalse(LoginData(activity).getUserLoginStatus())
    }
}
