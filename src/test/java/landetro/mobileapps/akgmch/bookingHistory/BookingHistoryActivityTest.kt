/*
 * Checks the booking history screen against a freshly seeded backend. Each test logs in as a user
 * id, builds the activity through its full Robolectric lifecycle and then polls with idleUntil,
 * because bookings arrive asynchronously. The first test takes one row through cancelling (button,
 * then confirmation dialog) and another through repeating, and checks both the visible rows and
 * the backend's bookings table. The other tests cover a user with no bookings and an error answer
 * code.
 */
package landetro.mobileapps.akgmch.bookingHistory

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import backend.BackendServer

import landetro.mobileapps.akgmch.R
import landetro.mobileapps.akgmch.TestSupport
import landetro.mobileapps.akgmch.TestSupport.idleUntil
import landetro.mobileapps.akgmch.TestSupport.rows
import landetro.mobileapps.akgmch.bookAppointmentModule.BaseActivity
import landetro.mobileapps.akgmch.bookAppointmentModule.step4.patientDetails.modalClass.SelectedPatientDetails

import java.time.LocalDate

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class BookingHistoryActivityTest {
    @Before
    fun backend() = TestSupport.freshBackend()

    /**
     * The login has to be stored before the activity is built, since setup is when the screen asks
     * the backend for that user's bookings.
     */
    private fun open(userId: Int): BookingHistoryActivity {
        TestSupport.loginAs(userId)
        return Robolectric.buildActivity(BookingHistoryActivity::class.java).setup().get()
    }

    @Test
    fun listsTheBookingsCancelsOneThroughTheDialogAndRepeatsOne() {
        val activity = open(1)
        val list = activity.findViewById<RecyclerView>(R.id.bookingsHistory)
        // User 1 is expected to have exactly two bookings, so the test waits until the adapter
        // reports two items.
        idleUntil { (list.adapter?.itemCount ?: 0) == 2 }
        // The expected date is tomorrow, computed at run time and written in ISO form
        // (yyyy-MM-dd), so the seeded booking must be dated relative to the day the test runs.
        assertTrue(rows(list)[0].containsAll(listOf("Dr. Anil Kumar", "Asha Menon", "1", LocalDate.now().plusDays(1).toString(), "09:00", "Booked")))

        list.getChildAt(0).findViewById<View>(R.id.cancelTokenBT).performClick()
        TestSupport.tapInDialog(R.id.btYes)
        // The cancel is only reflected after the backend answers, so the test polls until the
        // first row reads Cancelled.
        idleUntil { "Cancelled" in rows(list)[0] }
        // A cancelled row hides its cancel button, while the second booking keeps its Booked
        // status.
        assertEquals(View.GONE, list.getChildAt(0).findViewById<View>(R.id.cancelTokenBT).visibility)
        assertTrue(rows(list)[1].containsAll(listOf("Devika Menon", "Booked")))
        // The backend must record status 1 for the first booking, not just the label on screen.
        assertEquals(1, BackendServer.table("bookings")[0].asJsonObject["BookingStatus"].asInt)

        // Repeating a booking must open the booking flow's BaseActivity and leave the patient of
        // that row in the static SelectedPatientDetails.historyPatient.
        list.getChildAt(1).findViewById<View>(R.id.btRepeatBooking).performClick()
        assertEquals(BaseActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertEquals("Devika Menon", SelectedPatientDetails.historyPatient!!.PatientName)
    }

    @Test
    fun aUserWithoutBookingsIsToldNoBookingsFound() {
        open(2)
        idleUntil { ShadowToast.getTextOfLatestToast() == "No Bookings Found" }
    }

    @Test
    fun anAnswerThatIsNeitherDoneNorBusyEndsTheLoading() {
        // The first getUserBookings.php answer carries code 198, which the test name treats as
        // neither done nor busy, so the screen has to stop loading and show an error.
        BackendServer.failNext("getUserBookings.php", 1, 198)
        TestSupport.stopsLoadingWith(open(1), "Something went wrong")
    }
}
