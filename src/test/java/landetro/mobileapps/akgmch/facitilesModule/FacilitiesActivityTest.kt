/*
 * Tests the facilities grid against the seeded backend. It covers the normal list, retries after
 * busy answers, giving up after too many busy answers or on another code, and an empty table.
 * Backend failures are queued with failNext before the activity is built, because the first
 * request starts during setup.
 */
package landetro.mobileapps.akgmch.facitilesModule

import android.view.View
import android.widget.ProgressBar

import androidx.recyclerview.widget.RecyclerView

import backend.BackendServer

import landetro.mobileapps.akgmch.R
import landetro.mobileapps.akgmch.TestSupport
import landetro.mobileapps.akgmch.TestSupport.idleUntil

import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class FacilitiesActivityTest {
    @Before
    fun backend() = TestSupport.freshBackend()

    /**
     * Each call builds a new activity, so one test can open the screen twice.
     */
    private fun open(): FacilitiesActivity = Robolectric.buildActivity(FacilitiesActivity::class.java).setup().get()

    @Test
    fun showsEachFacilityNameInTheGrid() {
        val activity = open()
        val list = activity.findViewById<RecyclerView>(R.id.facilitiesRV)
        val seeded = BackendServer.table("facilities").map { it.asJsonObject["FacilityName"].asString }
        // Each grid cell holds one text, and single() fails if a cell has more.
        assertEquals(seeded, TestSupport.rows(list).map { it.single() })
        // Once loaded, the progress bar is hidden.
        assertEquals(View.GONE, activity.findViewById<ProgressBar>(R.id.loadingLt).visibility)
    }

    @Test
    fun retriesAnAnswerOf195() {
        // Two busy answers are still within the retry limit, so the third request fills the grid.
        BackendServer.failNext("getFacillities.php", 2)
        val list = open().findViewById<RecyclerView>(R.id.facilitiesRV)
        idleUntil { (list.adapter?.itemCount ?: 0) > 0 }
        assertEquals(BackendServer.table("facilities").size(), list.adapter!!.itemCount)
    }

    @Test
    fun givesUpAfterThreeRetriesOrOnAnotherCode() {
        // Four failures cover the first request and three retries, so the screen gives up with a
        // timeout message.
        BackendServer.failNext("getFacillities.php", 4)
        open()
        idleUntil { ShadowToast.getTextOfLatestToast() == "Server Taking Longer Time" }
        // A single 198 answer is not retried and ends loading with an error.
        BackendServer.failNext("getFacillities.php", 1, 198)
        TestSupport.stopsLoadingWith(open(), "Something went wrong")
    }

    @Test
    fun emptyListSaysNoFacilitiesFound() {
        // The seeded JSON array is emptied in place by removing its first element until it is
        // empty.
        BackendServer.table("facilities").apply { while (size() > 0) remove(0) }
        open()
        idleUntil { ShadowToast.getTextOfLatestToast() == "No Facilities Found" }
    }
}
