/*
 * Robolectric tests that walk the appointment booking flow in BaseActivity, whose steps are
 * fragments shown one at a time in a single container: date, department, doctor, shift, token,
 * patient details, pay at hospital and done. Each test resets BackendServer, stores user 2's
 * profile and drives the steps with helpers. These helpers run the main looper until the expected
 * fragment has its view, or until a laid-out list row holds a given text. Errors are set up with
 * failNext or by editing the server's seed tables before start. Outcomes are read from toasts, the
 * screens, the booking history and the stored bookings table.
 */
package landetro.mobileapps.akgmch.bookAppointmentModule

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.DatePicker
import android.widget.EditText
import android.widget.RadioButton
import android.widget.Spinner

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import backend.BackendServer

import com.squareup.picasso.PicassoProvider

import landetro.mobileapps.akgmch.R
import landetro.mobileapps.akgmch.TestSupport
import landetro.mobileapps.akgmch.TestSupport.idleUntil
import landetro.mobileapps.akgmch.TestSupport.rows
import landetro.mobileapps.akgmch.TestSupport.texts
import landetro.mobileapps.akgmch.adminModule.AdminHomeActivity
import landetro.mobileapps.akgmch.bookAppointmentModule.step1.SelectDateFragment
import landetro.mobileapps.akgmch.bookAppointmentModule.step1.supportFunctions.SelectedDate
import landetro.mobileapps.akgmch.bookAppointmentModule.step2.SelectDepartmentFragment
import landetro.mobileapps.akgmch.bookAppointmentModule.step3.selectDoctor.SelectDoctorFragment
import landetro.mobileapps.akgmch.bookAppointmentModule.step3.selectShiftDetails.SelectShiftFragment
import landetro.mobileapps.akgmch.bookAppointmentModule.step3.selectTokenDetails.SelectTokenFragment
import landetro.mobileapps.akgmch.bookAppointmentModule.step3.selectTokenDetails.supportFunctions.TokenDetailsList
import landetro.mobileapps.akgmch.bookAppointmentModule.step4.patientDetails.PatientDetailsFragment
import landetro.mobileapps.akgmch.bookAppointmentModule.step4.payAtHospital.ConfirmPaymentFragment
import landetro.mobileapps.akgmch.bookAppointmentModule.step5.BookingDoneFragment
import landetro.mobileapps.akgmch.bookingHistory.BookingHistoryActivity
import landetro.mobileapps.akgmch.zSharedPreferences.LoginData

import java.net.URL
import java.time.LocalDate
import java.time.Period

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowListPopupWindow
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class BookAppointmentTest {
    private lateinit var activity: BaseActivity

    /** User 2 (Rahul Nair) has no bookings in the seed. Robolectric leaves the manifest's providers to the test. */
    @Before
    fun backend() {
        TestSupport.freshBackend()
        // Picasso.get() takes its context from this provider.
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        // The stored age and gender are not what the patient pick later fills in; that test
        // expects an age worked out from a birth date.
        LoginData(RuntimeEnvironment.getApplication())
            .saveUser(2, "Rahul Nair", "9847000002", "REG1002", false, 41, 1, "Thalassery", "Kizhakkedath", "")
    }

    /** As CallIntent.gotoBookAppointmentActivity opens it. */
    private fun start(intent: Intent = Intent(RuntimeEnvironment.getApplication(), BaseActivity::class.java)) {
        // setup() takes the activity to resumed, but the first step's view may still be pending;
        // at<T>() waits for it.
        activity = Robolectric.buildActivity(BaseActivity::class.java, intent).setup().get()
    }

    private fun step(): Fragment? = activity.supportFragmentManager.findFragmentById(R.id.containerFragment)

    /**
     * The as? cast gives null for any other step, so the wait lasts until the container holds a T
     * with a created view.
     */
    private inline fun <reified T : Fragment> at() = idleUntil { (step() as? T)?.view != null }

    private fun <T : View> find(id: Int): T = activity.findViewById(id)

    private fun click(id: Int) = find<View>(id).performClick()

    /** The shown row of list [id] of [screen] that has [text]. */
    private fun row(id: Int, text: String, screen: Activity = activity): View {
        val list = screen.findViewById<RecyclerView>(id)
        var at = -1
        // rows waits for a non-empty list and lays it out at 1080x4000. The search repeats until
        // some row holds exactly text, so a list still showing older rows is also waited out. The
        // index counts laid-out children, matching getChildAt.
        idleUntil { at = rows(list).indexOfFirst { text in it }; at >= 0 }
        return list.getChildAt(at)
    }

    private fun rowTexts(id: Int) = rows(find(id))

    private fun select(id: Int, text: String) = row(id, text).findViewById<View>(R.id.selectBT).performClick()

    /** Date step (today + [inDays]), then the department, up to the doctor list. */
    private fun toDoctors(inDays: Long, department: String, search: String = "") {
        at<SelectDateFragment>()
        val date = LocalDate.now().plusDays(inDays)
        // DatePicker months count from 0, and LocalDate's count from 1.
        find<DatePicker>(R.id.calendar).updateDate(date.year, date.monthValue - 1, date.dayOfMonth)
        click(R.id.nextBT)
        at<SelectDepartmentFragment>()
        // Waits for the department to be listed before any search is typed.
        row(R.id.departmentRV, department)
        if (search.isNotEmpty()) {
            find<EditText>(R.id.searchBar).setText(search)
            // Each search differs in case and position from the name it should find: CARD for
            // Cardiology and medi for General Medicine. So the filter must ignore case and match
            // inside a name, leaving just one row.
            assertEquals(listOf(listOf(department)), rowTexts(R.id.departmentRV))
        }
        row(R.id.departmentRV, department).findViewById<View>(R.id.departmentItem).performClick()
        at<SelectDoctorFragment>()
    }

    private fun toTokens(doctor: String, shift: String) {
        select(R.id.doctorsRV, doctor)
        at<SelectShiftFragment>()
        select(R.id.shiftDetailsRV, shift)
        at<SelectTokenFragment>()
    }

    private fun pickToken(token: String) {
        row(R.id.tokenDetailsRV, token).performClick()
        at<PatientDetailsFragment>()
    }

    /**
     * Order: registration number, mobile, name, age, house name, place.
     */
    private fun form() = listOf(R.id.etRegistrationNo, R.id.etMobileNo, R.id.etName, R.id.etAge, R.id.etHouseName, R.id.etPlace)
        .map { find<EditText>(it).text.toString() }

    private fun continueAndPay() {
        click(R.id.continueBT)
        at<ConfirmPaymentFragment>()
        // The way on is paying at the hospital; no "Next" skips the booking.
        assertEquals(View.GONE, step()!!.requireView().findViewById<View>(R.id.nextBT).visibility)
        click(R.id.payBT)
    }

    private fun history() = Robolectric.buildActivity(BookingHistoryActivity::class.java).setup().get()

    private fun bookingsOfUser2() = BackendServer.table("bookings").filter { it.asJsonObject["UserId"].asInt == 2 }

    @Test
    fun twoBookingsGoFromStartToDoneAndShowInTheUsersHistory() {
        start()
        toDoctors(1, "General Medicine")
        toTokens("Dr. Anil Kumar", "Morning")
        // Tomorrow's tokens 1 and 2 of this shift are booked in the seed.
        idleUntil { rowTexts(R.id.bookedTokenDetailsRV).map { it[0] } == listOf("1", "2") }
        // The free tokens are expected to run from 3 to 12, leaving out the booked 1 and 2.
        assertEquals((3..12).map { "$it" }, rowTexts(R.id.tokenDetailsRV).map { it[0] })
        pickToken("3")
        click(R.id.continueBT)
        // Continuing without a name sets Required on the name field and stays on the details step.
        assertEquals("Required", find<EditText>(R.id.etName).error)
        assertTrue(step() is PatientDetailsFragment)
        // The registration number is left empty; the repeat booking later expects it to be empty
        // again.
        listOf(R.id.etMobileNo to "9847000002", R.id.etName to "Meera Nair", R.id.etAge to "9",
            R.id.etHouseName to "Kizhakkedath", R.id.etPlace to "Thalassery").forEach { (id, text) -> find<EditText>(id).setText(text) }
        find<RadioButton>(R.id.female).performClick()
        continueAndPay()
        at<BookingDoneFragment>()
        assertEquals("Token booked successfully. Your token number is 3", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("Dr. Anil Kumar", "3", "09:30 AM"),
            listOf(R.id.doctorName, R.id.tokenNoValue, R.id.tokenTimeValue).map { texts(find(it)).single() })

        // Repeat booking from the history: another doctor, ten days ahead (no advance limit), same patient.
        val first = history()
        // The row's repeat button starts an intent, which start() then uses to open the flow
        // again.
        row(R.id.bookingsHistory, "Dr. Anil Kumar", first).findViewById<View>(R.id.btRepeatBooking).performClick()
        start(shadowOf(first).nextStartedActivity)
        toDoctors(10, "Cardiology", search = "CARD")
        toTokens("Dr. Chandran P", "Morning")
        pickToken("1")
        // The repeat booking is expected to bring the earlier patient's details, including the
        // empty registration number and the female choice.
        assertEquals(listOf("", "9847000002", "Meera Nair", "9", "Kizhakkedath", "Thalassery"), form())
        assertTrue(find<RadioButton>(R.id.female).isChecked)
        continueAndPay()
        at<BookingDoneFragment>()
        click(R.id.gotoHomeBT)
        assertTrue(activity.isFinishing)

        val shown = rows(history().findViewById(R.id.bookingsHistory))
        for ((doctor, inDays, token) in listOf(Triple("Dr. Anil Kumar", 1L, "3"), Triple("Dr. Chandran P", 10L, "1")))
            assertTrue(shown.toString(), shown.any { it.containsAll(listOf(doctor, "Meera Nair", LocalDate.now().plusDays(inDays).toString(), token)) })
        // Exactly two rows and two stored bookings: the repeat made one new booking and no copy.
        assertEquals(2, shown.size)
        assertEquals(2, bookingsOfUser2().size)
    }

    @Test
    fun theAdminScreenGetsItsDepartmentsAfterTheBookingFlowHasLoadedThem() {
        start()
        toDoctors(1, "General Medicine")
        val admin = Robolectric.buildActivity(AdminHomeActivity::class.java).setup().get()
        // A second screen must reach six department entries once the flow has loaded the
        // departments.
        idleUntil { admin.findViewById<Spinner>(R.id.spSelectDepartment).adapter?.count == 6 }
    }

    @Test
    fun aFailedBookingCanBeRetriedAndATokenTakenMeanwhileIsRefused() {
        start()
        toDoctors(1, "General Medicine")
        toTokens("Dr. Anil Kumar", "Morning")
        pickToken("3")
        // The user's own patients are offered; picking one fills the form.
        val mobile = find<AutoCompleteTextView>(R.id.etMobileNo)
        // The drop-down is opened only after its adapter has entries.
        idleUntil { (mobile.adapter?.count ?: 0) > 0 }
        mobile.showDropDown()
        // Robolectric draws no frames: the list gets its rows once laid out.
        ShadowListPopupWindow.getLatestListPopupWindow().apply { listView!!.run { measure(0, 0); layout(0, 0, 1080, 400) } }.performItemClick(0)
        // The expected age counts whole years from the birth date, so it goes up on the birthday
        // itself; Period.between drops the leftover months and days.
        val age = Period.between(LocalDate.of(1984, 11, 20), LocalDate.now()).years.toString()
        assertEquals(listOf("REG1002", "9847000002", "Rahul Nair", age, "Kizhakkedath", "Thalassery"), form())
        assertTrue(find<RadioButton>(R.id.male).isChecked)
        click(R.id.continueBT)
        at<ConfirmPaymentFragment>()
        // An answer that is neither done, busy nor refused leaves the step to pay again.
        BackendServer.failNext("CheckTokenandBook.php", 1, 500)
        click(R.id.payBT)
        TestSupport.stopsLoadingWith(activity, "Something went wrong")
        // The app's selected token, with its id and version. The direct request below uses them to
        // book the same token 3 for user 1 while the app sits between payment tries.
        val token = TokenDetailsList.mSelectedToken
        val other = URL(BackendServer.baseUrl() + "CheckTokenandBook.php?UserId=1&ShiftId=1&DoctorId=1&PatientName=Asha+Menon" +
                "&MobileNumber=9847000001&TokenNo=3&TokenId=${token.tokenId}&TokenVersion=${token.tokenVersion}" +
                "&OPDate=${SelectedDate.mSelectedDateDBFormat}").readText()
        // The direct booking must succeed with code 200 before the app tries again.
        assertTrue(other, other.contains("\"code\":200"))
        click(R.id.payBT)
        idleUntil { ShadowToast.getTextOfLatestToast() == "Token 3 is already booked. Please select another token" }
        assertTrue(step() is ConfirmPaymentFragment)
        // The refusal keeps the payment step with its emptyContent view shown, and nothing is
        // stored for user 2.
        assertEquals(View.VISIBLE, find<View>(R.id.emptyContent).visibility)
        assertEquals(0, bookingsOfUser2().size)
    }

    @Test
    fun doctorTapKeepsToTheAdvanceWindowAndSkipsALeaveDay() {
        start()
        // Five days ahead is past this doctor's advance window, so the tap gives the limit toast
        // and stays on the doctor list.
        toDoctors(5, "General Medicine", search = "medi")
        select(R.id.doctorsRV, "Dr. Beena Thomas")
        idleUntil { ShadowToast.getTextOfLatestToast() == "Advance Booking is allowed upto 3" }
        assertTrue(step() is SelectDoctorFragment)

        start()
        toDoctors(2, "General Medicine")
        val onLeave = row(R.id.doctorsRV, "Dr. Beena Thomas")
        assertTrue("Not Available" in texts(onLeave))
        val toasts = ShadowToast.shownToastCount()
        onLeave.findViewById<View>(R.id.selectBT).performClick()
        // Lets any posted reaction to the tap run before the checks, which expect no new toast and
        // no step change.
        shadowOf(activity.mainLooper).idle()
        assertTrue(step() is SelectDoctorFragment)
        assertEquals(toasts, ShadowToast.shownToastCount())
        // A leave row recycled for an available doctor gets the normal button back.
        val doctors = find<RecyclerView>(R.id.doctorsRV)
        val available = row(R.id.doctorsRV, "Dr. Anil Kumar")
        // Binds the leave row's view holder to the available doctor's position, as RecyclerView
        // does when it recycles a row.
        doctors.adapter!!.bindViewHolder(doctors.getChildViewHolder(onLeave), doctors.getChildAdapterPosition(available))
        // The rebound button must get the button_one background back and not keep the leave look.
        assertEquals(R.drawable.button_one, shadowOf(onLeave.findViewById<View>(R.id.selectBT).background).createdFromResId)
        // Rebinds all rows so the list matches its data again before the real select.
        doctors.adapter!!.notifyDataSetChanged()
        select(R.id.doctorsRV, "Dr. Anil Kumar")
        at<SelectShiftFragment>()
    }

    @Test
    fun shiftRowsFollowTheWeekdayFlagsAndAShiftStartedTodayIsRefused() {
        // Sets today's bit with Sunday as bit 0. dayOfWeek runs from Monday 1 to Sunday 7, and % 7
        // turns Sunday into 0, so a Wednesday gives 1 shl 3 = 8.
        val today = 1 shl (LocalDate.now().dayOfWeek.value % 7)
        val shifts = BackendServer.table("shifts").map { it.asJsonObject }
        // The first shift is open today only and starts at 00:00, so it has begun by the time the
        // test runs.
        shifts[0].apply { addProperty("DaysAvailable", today); addProperty("Start", "00:00") }
        // 127 has all seven bits set, so 127 - today sets every day but today: 119 on a Wednesday.
        shifts[1].addProperty("DaysAvailable", 127 - today)
        start()
        toDoctors(0, "General Medicine")
        select(R.id.doctorsRV, "Dr. Anil Kumar")
        at<SelectShiftFragment>()
        // An open shift shows its select button, and a closed one shows the not-available layout.
        for ((shift, open) in listOf("Morning" to true, "Evening" to false)) {
            val item = row(R.id.shiftDetailsRV, shift)
            assertEquals(shift, open, item.findViewById<View>(R.id.selectBT).visibility == View.VISIBLE)
            assertEquals(shift, !open, item.findViewById<View>(R.id.notAvailableLT).visibility == View.VISIBLE)
        }
        select(R.id.shiftDetailsRV, "Morning")
        idleUntil { ShadowToast.getTextOfLatestToast() == "Shift Time already started/Booking not allowed" }
        assertTrue(step() is SelectShiftFragment)
    }

    @Test
    fun aShiftAnswerThatIsNeitherDoneNorBusyEndsTheLoading() {
        // The first shift answer has code 198; the screen must end its loading with a failure
        // toast.
        BackendServer.failNext("getDoctorsShift.php", 1, 198)
        start()
        toDoctors(1, "General Medicine")
        select(R.id.doctorsRV, "Dr. Anil Kumar")
        at<SelectShiftFragment>()
        TestSupport.stopsLoadingWith(activity, "Something went wrong!")
    }
}
