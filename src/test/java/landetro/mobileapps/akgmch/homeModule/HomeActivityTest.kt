/*
 * Tests the home screen of a logged-in patient. Before each test the backend is reset, the
 * activity is built and a user with an active login is saved. One test checks the hospital details
 * loaded from the backend and that each module button starts its screen. The other walks the
 * logout confirmation dialog through both of its answers and checks the stored login and the back
 * stack after each.
 */
package landetro.mobileapps.akgmch.homeModule

import android.content.Intent
import android.view.View
import android.widget.TextView

import landetro.mobileapps.akgmch.R
import landetro.mobileapps.akgmch.TestSupport
import landetro.mobileapps.akgmch.TestSupport.idleUntil
import landetro.mobileapps.akgmch.billsModule.BillsActivity
import landetro.mobileapps.akgmch.bookAppointmentModule.BaseActivity
import landetro.mobileapps.akgmch.bookingHistory.BookingHistoryActivity
import landetro.mobileapps.akgmch.departmentsModule.DepartmentsActivity
import landetro.mobileapps.akgmch.emrModule.EMRActivity
import landetro.mobileapps.akgmch.enquiryModule.EnquiryActivity
import landetro.mobileapps.akgmch.enquiryModule.FeedbackActivity
import landetro.mobileapps.akgmch.facitilesModule.FacilitiesActivity
import landetro.mobileapps.akgmch.helathPlansModule.HealthPlansActivity
import landetro.mobileapps.akgmch.insuranceModule.InsuranceActivity
import landetro.mobileapps.akgmch.labReportsModule.LabReportsActivity
import landetro.mobileapps.akgmch.loginModule.LoginActivity
import landetro.mobileapps.akgmch.newsModule.NewsActivity
import landetro.mobileapps.akgmch.profileModule.ProfileActivity
import landetro.mobileapps.akgmch.serviceRequestModule.ServiceRequestActivity
import landetro.mobileapps.akgmch.zSharedPreferences.LoginData

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {
    /**
     * Rebuilt before every test by loggedIn.
     */
    private lateinit var home: HomeActivity
    private lateinit var loginData: LoginData

    @Before
    fun loggedIn() {
        TestSupport.freshBackend()
        // The user is saved after setup, so only later reads, such as logging out, see these
        // values.
        home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // LoginData is built on the home activity, so both read and write the same stored login.
        loginData = LoginData(home)
        loginData.saveUser(1, "Asha Menon", "9847000001", "REG1001", false, 34, 2, "Kannur", "Sreeragam", "")
        loginData.putUserLoginStatus(true)
    }

    private fun click(id: Int) = home.findViewById<View>(id).performClick()

    @Test
    fun showsTheHospitalAndOpensEveryModule() {
        val name = home.findViewById<TextView>(R.id.hospitalName)
        // The hospital name arrives asynchronously, so the test polls until it is no longer empty.
        idleUntil { name.text.isNotEmpty() }
        assertEquals("Memorial Co-operative Hospital", name.text.toString())
        // The branding line joins address, phone and mail with newlines.
        assertEquals("Hospital Road, Kannur, Kerala 670001\n0497 2700000\ninfo@hospital.example",
            home.findViewById<TextView>(R.id.hospitalBranding).text.toString())
        // Pairs each button id with the screen it must open.
        val modules = listOf(R.id.bookAppointmentBT to BaseActivity::class.java, R.id.bookingHistoryBT to BookingHistoryActivity::class.java,
            R.id.departmentsLt to DepartmentsActivity::class.java, R.id.facilitiesB to FacilitiesActivity::class.java,
            R.id.insuranceLt to InsuranceActivity::class.java, R.id.healthPlansLt to HealthPlansActivity::class.java,
            R.id.newsLt to NewsActivity::class.java, R.id.profileBT to ProfileActivity::class.java,
            R.id.serviceRequestBT to ServiceRequestActivity::class.java, R.id.emrBT to EMRActivity::class.java,
            R.id.labReportBT to LabReportsActivity::class.java, R.id.billsLt to BillsActivity::class.java,
            R.id.enquiryLt to EnquiryActivity::class.java, R.id.feedbackBT to FeedbackActivity::class.java)
        // nextStartedActivity consumes one intent per call, so each assertion checks the intent
        // from the click just made.
        for ((id, screen) in modules) {
            click(id)
            assertEquals(screen.name, shadowOf(home).nextStartedActivity.component!!.className)
        }
        // Opening modules must not close the home screen.
        assertFalse(home.isFinishing)
    }

    @Test
    fun logOutAsksFirstThenClearsTheLoginAndTheBackStack() {
        click(R.id.logoutBt)
        // Answering No closes the dialog and keeps the login and the screen.
        TestSupport.tapInDialog(R.id.btNo)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertTrue(loginData.getUserLoginStatus())
        assertFalse(home.isFinishing)

        click(R.id.logoutBt)
        // Answering Yes clears the stored login and restarts at the login screen.
        TestSupport.tapInDialog(R.id.btYes)
        assertFalse(loginData.getUserLoginStatus())
        val opened = shadowOf(home).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, opened.component!!.className)
        // The flags are compared for equality, so no other flag may be set besides the two that
        // clear the task.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, opened.flags)
        assertTrue(home.isFinishing)
    }
}
