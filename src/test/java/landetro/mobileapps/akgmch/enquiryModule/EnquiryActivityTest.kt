/*
 * Tests the enquiry form. After logging in as user 1, each test fills the form and submits it. A
 * valid submission must reach the backend's enquiries table with every field and the user id, and
 * then close the screen. A nine-digit contact number must be refused on the spot. Only the contact
 * number differs between tests, so the other fields are kept in one shared list.
 */
package landetro.mobileapps.akgmch.enquiryModule

import android.os.Looper
import android.view.View
import android.widget.EditText

import backend.BackendServer

import landetro.mobileapps.akgmch.R
import landetro.mobileapps.akgmch.TestSupport
import landetro.mobileapps.akgmch.TestSupport.idleUntil

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class EnquiryActivityTest {
    @Before
    fun backend() = TestSupport.freshBackend()

    /**
     * Pairs each field id with its text. submit adds the contact number so each test can choose
     * it.
     */
    private val form = listOf(R.id.etFirstName to "Asha", R.id.etLastName to "Menon", R.id.mailIDValue to "asha@mail.example",
        R.id.subjectValue to "Visiting hours", R.id.messageValue to "Until when on Sunday?")

    private fun submit(contactNumber: String): EnquiryActivity {
        // Logging in as 1 is what makes the stored UserId "1".
        TestSupport.loginAs(1)
        val activity = Robolectric.buildActivity(EnquiryActivity::class.java).setup().get()
        (form + (R.id.contactNumberValue to contactNumber)).forEach { (id, text) -> activity.findViewById<EditText>(id).setText(text) }
        activity.findViewById<View>(R.id.submitBT).performClick()
        return activity
    }

    @Test
    fun storesTheEnquiryOfTheUser() {
        val activity = submit("9847000001")
        // The screen finishing is the signal that the backend accepted the enquiry.
        idleUntil { activity.isFinishing }
        assertEquals("Enquiry submitted successfully", ShadowToast.getTextOfLatestToast())
        // single() also fails if more or fewer than one enquiry was stored.
        val row = BackendServer.table("enquiries").single().asJsonObject
        // The stored columns are compared as strings in form order, ending with the user id.
        assertEquals(listOf("Asha", "Menon", "asha@mail.example", "Visiting hours", "Until when on Sunday?", "9847000001", "1"),
            listOf("FirstName", "LastName", "MailID", "Subject", "Message", "ContactNumber", "UserId").map { row[it].asString })
    }

    @Test
    fun refusesANineDigitContactNumber() {
        // Nine digits is one short of a valid number.
        val activity = submit("984700000")
        // Draining the main looper runs any posted work before the checks. The error must appear,
        // the loading view must stay hidden and the screen must stay open.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Enter Valid Number", activity.findViewById<EditText>(R.id.contactNumberValue).error)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.loadingLt).visibility)
        assertFalse(activity.isFinishing)
    }
}
