/*
 * Drives registration end to end under Robolectric. The login screen's register button opens the
 * registration screen, and the form is filled and submitted twice: first with a nine-digit mobile
 * number, then with a ten-digit one. The same login activity is then used to log the new user in.
 * Between steps the test reads the latest toast and the backend's users table, so each stage is
 * checked against what the server actually stored.
 */
package landetro.mobileapps.akgmch.loginModule

import android.view.View
import android.widget.EditText

import backend.BackendServer

import landetro.mobileapps.akgmch.R
import landetro.mobileapps.akgmch.TestSupport
import landetro.mobileapps.akgmch.TestSupport.idleUntil
import landetro.mobileapps.akgmch.homeModule.HomeActivity

import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class RegisterActivityTest {
    @Before
    fun backend() = TestSupport.freshBackend()

    @Test
    fun aNewUserRegistersThenLogsIn() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<View>(R.id.registerBT).performClick()
        val opened = shadowOf(login).nextStartedActivity
        // The intent captured from the login screen is passed in, so the registration activity
        // starts with whatever the login screen put on it.
        val register = Robolectric.buildActivity(RegisterActivity::class.java, opened).setup().get()
        val fields = mapOf(R.id.etRegNo to "REG2001", R.id.etUserName to "Meera Das", R.id.etMobileNo to "984700009",
            R.id.etAge to "29", R.id.etPlace to "Kannur", R.id.etHouseName to "Thanal")
        fields.forEach { (id, text) -> register.findViewById<EditText>(id).setText(text) }
        register.findViewById<View>(R.id.female).performClick()
        register.findViewById<View>(R.id.submitBT).performClick()
        // "984700009" has only nine digits, so the form must flag the mobile field itself; the
        // number is then corrected to ten digits and submitted again.
        assertEquals("Enter Valid Number", register.findViewById<EditText>(R.id.etMobileNo).error)

        register.findViewById<EditText>(R.id.etMobileNo).setText("9847000009")
        register.findViewById<View>(R.id.submitBT).performClick()
        idleUntil { register.isFinishing }
        assertEquals("Registered successfully. Please log in", ShadowToast.getTextOfLatestToast())
        val user = BackendServer.table("users").last().asJsonObject
        // Gender must come back as "2" after the female radio was clicked, which ties that radio
        // to the stored value 2; Age is stored as a number and read back with asString.
        assertEquals(listOf("REG2001", "Meera Das", "29", "2"), listOf("RegNo", "Username", "Age", "Gender").map { user[it].asString })

        login.findViewById<EditText>(R.id.etUserName).setText("Meera Das")
        login.findViewById<EditText>(R.id.etMobileNo).setText("9847000009")
        login.findViewById<View>(R.id.btLogin).performClick()
        idleUntil { login.isFinishing }
        // The login activity stayed alive behind the registration screen, so it is reused here; a
        // successful login must finish it and start HomeActivity.
        assertEquals(HomeActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
    }
}
