/*
 * Fills the service-request form as logged-in user 1 and checks what reaches the backend's orders
 * table. It covers three cases: a typed lab order, a pharmacy order with an attached photo, and a
 * refused order with an empty prescription. open() stores the login and fills the shared fields.
 * placed() submits the form, waits for the activity to finish, and checks the toast and the common
 * columns of the one order row.
 */
package landetro.mobileapps.akgmch.serviceRequestModule

import android.os.Looper
import android.view.View
import android.widget.EditText

import backend.BackendServer

import com.google.gson.JsonObject

import landetro.mobileapps.akgmch.R
import landetro.mobileapps.akgmch.TestSupport
import landetro.mobileapps.akgmch.TestSupport.idleUntil
import landetro.mobileapps.akgmch.zSharedPreferences.LoginData

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ServiceRequestActivityTest {
    @Before
    fun backend() = TestSupport.freshBackend()

    private fun open(prescription: String): ServiceRequestActivity {
        // The saved login uses mobile 9847000001, while the form is given 9847000002; the pharmacy
        // test's Phone assertion relies on this difference to tell the two numbers apart.
        LoginData(RuntimeEnvironment.getApplication()).saveUser(1, "Asha Menon", "9847000001", "REG1001", false, 34, 2, "Kannur", "", "")
        val activity = Robolectric.buildActivity(ServiceRequestActivity::class.java).setup().get()
        listOf(R.id.etName to "Asha Menon", R.id.etRegNo to "REG1001", R.id.etAddress to "Kannur", R.id.etStreet to "Fort Road",
            R.id.etMobileNo to "9847000002", R.id.etDescription to prescription)
            .forEach { (id, text) -> activity.findViewById<EditText>(id).setText(text) }
        return activity
    }

    private fun placed(activity: ServiceRequestActivity): JsonObject {
        activity.findViewById<View>(R.id.submitBT).performClick()
        idleUntil { activity.isFinishing }
        assertEquals("Order placed successfully", ShadowToast.getTextOfLatestToast())
        // single() fails unless exactly one order was stored, so a double submit would show up
        // here.
        val row = BackendServer.table("orders").single().asJsonObject
        assertEquals(listOf("Asha Menon", "REG1001", "Kannur", "Fort Road", "9847000002", "1"),
            listOf("PatientName", "RegNo", "Address", "Street", "MobileNumber", "UserID").map { row[it].asString })
        return row
    }

    @Test
    fun storesATypedLabOrder() {
        val row = placed(open("CBC, lipid profile"))
        // No type button is pressed, so "Lab" is the default; the backend fills absent keys with
        // an empty string, so PrescriptionImage is "" when no image is sent.
        assertEquals(listOf("Lab", "CBC, lipid profile", ""), listOf("InputType", "Prescription", "PrescriptionImage").map { row[it].asString })
    }

    @Test
    fun storesAPharmacyOrderWithThePrescriptionPhoto() {
        val activity = open("")
        // The description stays empty here, and the backend accepts that only on its image
        // endpoint, so a stored row also shows that the app chose that endpoint.
        activity.findViewById<View>(R.id.btPharmarcy).performClick()
        val photo = TestSupport.photo()
        TestSupport.pickPhoto(activity, R.id.btAddPhoto, photo)
        val row = placed(activity)
        assertEquals(listOf("Pharmacy", "9847000001"), listOf("InputType", "Phone").map { row[it].asString })
        assertArrayEquals(photo, BackendServer.upload(row["PrescriptionImage"].asString.substringAfterLast('/')))
    }

    @Test
    fun refusesAnOrderWithoutPrescription() {
        val activity = open("")
        activity.findViewById<View>(R.id.submitBT).performClick()
        // Idling the main looper runs anything the click posted, so the assertions below see the
        // settled state.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Missing", activity.findViewById<EditText>(R.id.etDescription).error)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.submitBT).visibility)
        // The table was emptied of orders before the test, so zero means the refused form sent
        // nothing.
        assertEquals(0, BackendServer.table("orders").size())
    }
}
