/*
 * Tests the login screen against the seeded backend. It covers a patient and an admin each
 * reaching their own home screen, a refused login, empty fields and an already stored login. The
 * test's LoginData reads the same stored login the activity writes, so it can check what a login
 * saved. It can also preset a login before the activity is built, because the activity decides at
 * setup whether to skip the form.
 */
package landetro.mobileapps.akgmch.loginModule

import android.os.Looper
import android.view.View
import android.widget.EditText

import androidx.lifecycle.ViewModelProvider

import landetro.mobileapps.akgmch.R
import landetro.mobileapps.akgmch.TestSupport
import landetro.mobileapps.akgmch.TestSupport.idleUntil
import landetro.mobileapps.akgmch.adminModule.AdminHomeActivity
import landetro.mobileapps.akgmch.homeModule.HomeActivity
import landetro.mobileapps.akgmch.loginModule.apiFunctions.LoginViewModel
import landetro.mobileapps.akgmch.zSharedPreferences.LoginData

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {
    /**
     * Built on the application context, so it shares the preferences the activity uses.
     */
    private val loginData = LoginData(RuntimeEnvironment.getApplication())

    @Before
    fun backend() = TestSupport.freshBackend()

    /**
     * Each call builds a new activity, so one test can log in more than once.
     */
    private fun logIn(userName: String, mobileNo: String): LoginActivity {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        activity.findViewById<EditText>(R.id.etUserName).setText(userName)
        activity.findViewById<EditText>(R.id.etMobileNo).setText(mobileNo)
        activity.findViewById<View>(R.id.btLogin).performClick()
        return activity
    }

    /**
     * Consumes the activity's most recently started intent and gives its class name.
     */
    private fun nextScreen(activity: LoginActivity) = shadowOf(activity).nextStartedActivity.component!!.className

    @Test
    fun patientAndAdminEachLogInToTheirHome() {
        val patient = logIn("Asha Menon", "9847000001")
        // The activity finishes once the server has accepted the login.
        idleUntil { patient.isFinishing }
        assertEquals(HomeActivity::class.java.name, nextScreen(patient))
        assertTrue(loginData.getUserLoginStatus())
        // The user id, name, mobile number, registration number and admin flag from the server's
        // answer must all be stored.
        assertEquals(listOf(1, "Asha Menon", "9847000001", "REG1001", false), with(loginData) {
            listOf(getUserID(), getUserName(), getMobileNo(), getRegNo(), getIsAdmin())
        })

        // The stored login is reset first, otherwise the next login screen would go straight home
        // without showing the form.
        loginData.putUserLoginStatus(false)
        val admin = logIn("Admin", "9847000000")
        idleUntil { admin.isFinishing }
        assertEquals(AdminHomeActivity::class.java.name, nextScreen(admin))
        assertTrue(loginData.getIsAdmin())
    }

    @Test
    fun aRefusedLoginShowsTheServersMessage() {
        // The mobile number differs from the stored one in its last digit, so the server refuses
        // the login.
        val activity = logIn("Asha Menon", "9847000002")
        idleUntil { ShadowToast.getTextOfLatestToast() == "Invalid user name or mobile number" }
        assertFalse(activity.isFinishing)
        assertFalse(loginData.getUserLoginStatus())
        // After a refusal the login button is shown again.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.btLogin).visibility)
    }

    @Test
    fun anEmptyFieldGetsAnErrorAndNothingIsSent() {
        val noName = logIn("", "9847000001")
        assertEquals("Missing", noName.findViewById<EditText>(R.id.etUserName).error)
        val noMobile = logIn("Asha Menon", "")
        assertEquals("Missing", noMobile.findViewById<EditText>(R.id.etMobileNo).error)
        // Waiting and then draining the main looper lets any request that was wrongly sent post
        // its answer before the checks.
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        for (activity in listOf(noName, noMobile)) {
            // ViewModelProvider scoped to the activity gives back the activity's own view model. A
            // null value means no login answer ever arrived.
            assertNull(ViewModelProvider(activity)[LoginViewModel::class.java].postUserNameAndMobileNoResponse().value)
            assertEquals(View.GONE, activity.findViewById<View>(R.id.loadingLt).visibility)
        }
    }

    @Test
    fun aStoredLoginGoesStraightToTheRightHome() {
        // With a stored login, setup skips the form entirely.
        loginData.putUserLoginStatus(true)
        for ((isAdmin, home) in listOf(false to HomeActivity::class.java, true to AdminHomeActivity::class.java)) {
            // The same user is saved on each pass, and only the admin flag changes, which is what
            // picks the home screen.
            loginData.saveUser(3, "Admin", "9847000000", "", isAdmin, 45, 1, "Kannur", "Hospital Office", "")
            val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
            // The activity finishes during setup and starts the matching home screen.
            assertTrue(activity.isFinishing)
            assertEquals(home.name, nextScreen(activity))
        }
    }
}
