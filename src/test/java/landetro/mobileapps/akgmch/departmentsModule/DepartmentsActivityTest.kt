/*
 * Checks that the departments screen lists every seeded department name in table order, and that
 * tapping a row leads to that department's doctors. The intent the first screen starts is fed
 * straight into a second Robolectric activity, so the hand-off between the two screens is
 * exercised as a whole.
 */
package landetro.mobileapps.akgmch.departmentsModule

import androidx.recyclerview.widget.RecyclerView

import backend.BackendServer

import landetro.mobileapps.akgmch.R
import landetro.mobileapps.akgmch.TestSupport
import landetro.mobileapps.akgmch.TestSupport.rows

import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DepartmentsActivityTest {
    @Before
    fun backend() = TestSupport.freshBackend()

    /**
     * JUnit makes a new test instance for each test, so every test gets its own controller, and
     * setup runs inside the test.
     */
    private val departments = Robolectric.buildActivity(DepartmentsActivity::class.java)

    @Test
    fun listsTheDepartments() {
        val seeded = BackendServer.table("departments").map { listOf(it.asJsonObject["DepartmentName"].asString) }
        assertEquals(seeded, rows(departments.setup().get().findViewById(R.id.departmentRV)))
    }

    @Test
    fun tappingADepartmentShowsItsDoctors() {
        val list = departments.setup().get().findViewById<RecyclerView>(R.id.departmentRV)
        // rows is called here only so the list has its child views before row 0 is clicked. Its
        // value is unused.
        rows(list)
        list.getChildAt(0).performClick()
        val intent = shadowOf(departments.get()).nextStartedActivity
        val doctors = Robolectric.buildActivity(ShowDoctorsActivity::class.java, intent).setup().get()
        // The first department has to show these two doctors, in this order, each with name and
        // qualification.
        assertEquals(
            listOf(listOf("Dr. Anil Kumar", "MBBS, MD"), listOf("Dr. Beena Thomas", "MBBS, DNB")),
            rows(doctors.findViewById(R.id.doctorsRV))
        )
    }
}
