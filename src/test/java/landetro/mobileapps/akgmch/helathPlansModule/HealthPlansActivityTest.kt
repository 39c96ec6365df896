/*
 * Tests the health plans flow from end to end: listing plans, expanding a plan's services,
 * registering a patient, then paying. Screens are chained by taking the intent each one starts
 * from the application's shadow and building the next activity with it. Payment screens are opened
 * only after the kit's start request has been seen. The kit's result is either run for real or
 * faked with receiveResult, and the test then checks which result layouts are shown.
 * SelectedHealthPlan is static state, so later tests set it directly instead of going through the
 * list.
 */
package landetro.mobileapps.akgmch.helathPlansModule

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup

import androidx.recyclerview.widget.RecyclerView

import backend.BackendServer

import com.easebuzz.payment.kit.PWECouponsActivity

import java.security.MessageDigest

import landetro.mobileapps.akgmch.R
import landetro.mobileapps.akgmch.TestSupport
import landetro.mobileapps.akgmch.TestSupport.idleUntil
import landetro.mobileapps.akgmch.helathPlansModule.modalClass.HealthPlan
import landetro.mobileapps.akgmch.helathPlansModule.supportFunctions.SelectedHealthPlan

import org.junit.Assert.assertEquals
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
class HealthPlansActivityTest {
    /**
     * Used both to build intents and to read the activities started from the application.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun backend() = TestSupport.freshBackend()

    private fun openPlans() =
        Robolectric.buildActivity(HealthPlansActivity::class.java).setup().get().findViewById<RecyclerView>(R.id.healthPlansRV)

    /**
     * The default argument is evaluated at each call and consumes the most recently queued started
     * intent. Pass null to open a screen without one.
     */
    private fun <T : Activity> open(screen: Class<T>, intent: Intent? = shadowOf(app).nextStartedActivity) =
        Robolectric.buildActivity(screen, intent).setup().get()

    /** Name, mobile, age, place, blood group in form order; gender female. */
    private fun fill(form: Activity, vararg values: String) {
        // zip stops at the shorter list, so fewer values leave the later fields untouched, while
        // an empty string clears a field.
        listOf(R.id.etName, R.id.etMobileNo, R.id.etAge, R.id.etPlace, R.id.etBloodGroup).zip(values)
            .forEach { (id, value) -> form.findViewById<EditText>(id).setText(value) }
        form.findViewById<RadioButton>(R.id.female).isChecked = true
    }

    /** Opens the payment screen and waits until it hands the kit the access key; gives the kit's intent too. */
    private fun payScreen(intent: Intent): Pair<PayToRegisterActivity, Intent> {
        val pay = open(PayToRegisterActivity::class.java, intent)
        // peekNextStartedActivityForResult leaves the intent queued, so the next line can still
        // take it.
        idleUntil { shadowOf(pay).peekNextStartedActivityForResult() != null }
        return pay to shadowOf(pay).nextStartedActivityForResult.intent
    }

    /**
     * isShown requires the view and all its ancestors to be visible, so a view inside a hidden
     * layout counts as not shown.
     */
    private fun shown(activity: Activity, vararg ids: Int) = ids.all { activity.findViewById<View>(it).isShown }

    @Test
    fun expandingAPlanShowsItsServices() {
        val list = openPlans()
        // Each collapsed row shows the plan name and "Rs. " followed by the rate.
        val plans = BackendServer.table("healthPlans").map { it.asJsonObject.let { p -> listOf(p["HealthPlanName"].asString, "Rs. " + p["Rate"].asString) } }
        // Each row's texts end with its Register button.
        assertEquals(plans.map { it + "Register" }, TestSupport.rows(list))
        list.getChildAt(1).findViewById<View>(R.id.detailLT).performClick()
        // Row 1 is matched against the services whose PlanId is 2, so the list order must follow
        // the seeded plans.
        val services = BackendServer.table("healthPlanDetails").map { it.asJsonObject }.filter { it["PlanId"].asInt == 2 }.map { it["ServiceName"].asString }
        assertEquals(plans[1] + services + "Register", TestSupport.rows(list)[1])
    }

    @Test
    fun registeringAPlanLeadsToThePaymentThatEndsUnpaidOnTheFailureScreen() {
        val list = openPlans()
        // Called only so the rows exist before row 1 is clicked.
        TestSupport.rows(list)
        list.getChildAt(1).findViewById<View>(R.id.registerBT).performClick()
        val form = open(RegisterHealthPlanActivity::class.java)
        fill(form, "Devika Menon", "9847000001", "12", "Kannur", "O+")
        form.findViewById<View>(R.id.submitBt).performClick()
        idleUntil { form.isFinishing }
        val row = BackendServer.table("healthPlanRegistrations").single().asJsonObject
        // Gender is stored as "2" for the female button that fill checks.
        assertEquals(listOf("Devika Menon", "9847000001", "12", "Kannur", "O+", "2"),
            listOf("PatientName", "PhoneNumber", "Age", "Place", "BloodGroup", "Gender").map { row[it].asString })

        val (pay, kitIntent) = payScreen(shadowOf(app).nextStartedActivity)
        val sent = BackendServer.table("payments").single().asJsonObject
        // The backend must have received the amount with two decimals and the plan name as product
        // info.
        assertEquals(listOf("1800.00", "Senior Citizen Plan"), listOf("amount", "productinfo").map { sent[it].asString })
        // The expected access key is the lowercase hex SHA-256 of "txnid|1800.00". "%02x" on a
        // Byte adds 256 to negative values, so a byte of -1 becomes "ff".
        val key = MessageDigest.getInstance("SHA-256").digest("${sent["txnid"].asString}|1800.00".toByteArray()).joinToString("") { "%02x".format(it) }
        assertEquals(key, kitIntent.getStringExtra("access_key"))
        val kit = open(PWECouponsActivity::class.java, kitIntent)
        // The kit screen is actually run, and its result code and intent are delivered back to the
        // payment screen. In this environment that result is a cancellation.
        shadowOf(pay).receiveResult(kitIntent, shadowOf(kit).resultCode, shadowOf(kit).resultIntent)
        assertTrue(shown(pay, R.id.paymentFailedLT, R.id.retryPF, R.id.gotoHomePF))
        assertEquals(View.GONE, pay.findViewById<View>(R.id.paymentSuccessLT).visibility)
        assertEquals("Payment Cancelled", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aPaidResultShowsTheSuccessScreen() {
        // The static selection is set directly, so this test needs neither the list nor the
        // register form.
        SelectedHealthPlan.mHealthPlan = HealthPlan(1, "Family Health Plan", "2500.00")
        val (pay, kitIntent) = payScreen(Intent(app, PayToRegisterActivity::class.java))
        // A successful result is faked with RESULT_OK and the result string the payment screen
        // expects.
        shadowOf(pay).receiveResult(kitIntent, Activity.RESULT_OK, Intent().putExtra("result", "payment_successfull").putExtra("payment_response", "{}"))
        assertTrue(shown(pay, R.id.paymentSuccessLT, R.id.gotoHomePS))
        assertEquals(View.GONE, pay.findViewById<View>(R.id.paymentFailedLT).visibility)
    }

    @Test
    fun aFailedKeyRequestOffersTheRetryAndEachPaymentHasItsOwnTransaction() {
        SelectedHealthPlan.mHealthPlan = HealthPlan(1, "Family Health Plan", "2500.00")
        // Only the first payment/initiateLink request fails, so the retry succeeds.
        BackendServer.failNext("payment/initiateLink", 1)
        val pay = open(PayToRegisterActivity::class.java, Intent(app, PayToRegisterActivity::class.java))
        idleUntil { shown(pay, R.id.paymentFailedLT, R.id.retryPF) }
        // After the retry, the test waits for the kit to be started again before opening a second
        // payment screen.
        pay.findViewById<View>(R.id.retryPF).performClick()
        idleUntil { shadowOf(pay).peekNextStartedActivityForResult() != null }
        payScreen(Intent(app, PayToRegisterActivity::class.java))
        // After the retry and the second opening, the payments table holds two rows, one per
        // started payment.
        assertEquals(2, BackendServer.table("payments").size())
    }

    @Test
    fun aMissingFieldOrGenderIsRefused() {
        // The form is opened directly, without the intent that registering a plan would supply.
        val form = open(RegisterHealthPlanActivity::class.java, null)
        fill(form, "Devika Menon", "9847000001", "12", "Kannur", "")
        form.findViewById<View>(R.id.submitBt).performClick()
        // An empty blood group is flagged as Missing.
        assertEquals("Missing", form.findViewById<EditText>(R.id.etBloodGroup).error)
        fill(form, "Devika Menon", "9847000001", "12", "Kannur", "O+")
        // With every field filled but no gender selected, submitting is refused with a toast.
        form.findViewById<RadioGroup>(R.id.genderRG).clearCheck()
        form.findViewById<View>(R.id.submitBt).performClick()
        assertEquals("Select gender", ShadowToast.getTextOfLatestToast())
        assertEquals(0, BackendServer.table("healthPlanRegistrations").size())
        // Neither refusal stored a registration or started another screen.
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
