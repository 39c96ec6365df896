/*
 * Tests the insurance list. The search bar filters the company names as the query changes and
 * restores the full list when cleared. An error answer code must end loading with a message. The
 * search steps run in order on one activity, so each one starts from the list left by the step
 * before.
 */
package landetro.mobileapps.akgmch.insuranceModule

import android.widget.EditText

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

@RunWith(RobolectricTestRunner::class)
class InsuranceActivityTest {
    @Before
    fun backend() = TestSupport.freshBackend()

    @Test
    fun searchNarrowsByCompanyNamePrefixAndClearingShowsAll() {
        val activity = Robolectric.buildActivity(InsuranceActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.insuranceRV)
        val search = activity.findViewById<EditText>(R.id.searchBar)
        val all = BackendServer.table("insurance").map { listOf(it.asJsonObject["CompanyName"].asString) }
        // Before any search, every seeded company is listed in table order.
        assertEquals(all, rows(list))
        search.setText("COA")
        // "COA" matches two names starting with Coastal, so the prefix match ignores case.
        assertEquals(listOf(listOf("Coastal Mutual Health"), listOf("Coastal Shield Insurance")), rows(list))
        search.setText("health")
        // "health" appears inside names but starts none, so nothing is listed.
        assertEquals(0, list.adapter!!.itemCount)
        search.setText("")
        // Clearing the query brings back the whole list.
        assertEquals(all, rows(list))
    }

    @Test
    fun anAnswerThatIsNeitherDoneNorBusyEndsTheLoading() {
        // One getInsurancePlans.php answer with code 198 must stop loading with an error.
        BackendServer.failNext("getInsurancePlans.php", 1, 198)
        TestSupport.stopsLoadingWith(Robolectric.buildActivity(InsuranceActivity::class.java).setup().get(), "Something went wrong")
    }
}
