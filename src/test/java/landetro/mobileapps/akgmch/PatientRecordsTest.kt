/*
 * Robolectric tests of the EMR, lab report and bill screens. Each test stores a user with a given
 * registration number, opens the screen, and compares the texts of the list rows once
 * BackendServer's answer has filled the list. It then opens the screen again for a patient without
 * records and waits for that screen's empty-result toast.
 */
package landetro.mobileapps.akgmch

import android.app.Activity

import backend.BackendServer

import landetro.mobileapps.akgmch.TestSupport.idleUntil
import landetro.mobileapps.akgmch.TestSupport.rows
import landetro.mobileapps.akgmch.billsModule.BillsActivity
import landetro.mobileapps.akgmch.emrModule.EMRActivity
import landetro.mobileapps.akgmch.labReportsModule.LabReportsActivity
import landetro.mobileapps.akgmch.zSharedPreferences.LoginData

import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/** EMR, lab reports and bills of the logged-in patient: REG1001 has records, REG1002 none. */
@RunWith(RobolectricTestRunner::class)
class PatientRecordsTest {
    /**
     * Starts BackendServer and resets it to its seed data before every test.
     */
    @Before
    fun backend() = TestSupport.freshBackend()

    private fun open(screen: Class<out Activity>, regNo: String): Activity {
        // User id 1 is the same for both patients, so the different results can come only from the
        // stored registration number.
        LoginData(RuntimeEnvironment.getApplication()).saveUser(1, "", "", regNo, false, 0, 0, "", "", "")
        return Robolectric.buildActivity(screen).setup().get()
    }

    private fun saysEmptyForAPatientWithoutRecords(screen: Class<out Activity>, message: String) {
        open(screen, "REG1002")
        idleUntil { ShadowToast.getTextOfLatestToast() == message }
    }

    @Test
    fun emrListsTheStaysEvenAfterThreeAnswersOf195() {
        // Three failed answers are queued before the screen opens, so the stays can appear only if
        // the screen keeps asking past all three.
        BackendServer.failNext("getEMRDetails.php", 3)
        assertEquals(
            listOf(listOf("IP No: IP23041", "Discharge Date: 2023-06-18"), listOf("IP No: IP24112", "Discharge Date: 2024-02-03")),
            rows(open(EMRActivity::class.java, "REG1001").findViewById(R.id.emrList))
        )
        saysEmptyForAPatientWithoutRecords(EMRActivity::class.java, "No EMR Found")
    }

    @Test
    fun labReportsListsTheReports() {
        assertEquals(
            listOf(
                listOf("Complete Blood Count", "Lab No: L5501", "Report Date: 2024-02-01"),
                listOf("Lipid Profile", "Lab No: L5872", "Report Date: 2024-08-12")
            ),
            rows(open(LabReportsActivity::class.java, "REG1001").findViewById(R.id.labReportsList))
        )
        saysEmptyForAPatientWithoutRecords(LabReportsActivity::class.java, "No Lab Reports Found")
    }

    @Test
    fun billsListsTheBills() {
        val bills = rows(open(BillsActivity::class.java, "REG1001").findViewById(R.id.billsList))
        // Every row is checked for its bill number and order; the full field texts are checked
        // only for the first row.
        assertEquals(listOf("B90012", "B93340"), bills.map { it[0].removePrefix("Bill No: ") })
        assertEquals(
            listOf("Bill No: B90012", "Bill Date: 2023-06-18", "Bill Type: IP", "IP No: IP23041", "Discharge Date: 2023-06-18", "Paid Amount: 18450.00"),
            bills[0]
        )
        saysEmptyForAPatientWithoutRecords(BillsActivity::class.java, "No Bills Found")
    }
}
