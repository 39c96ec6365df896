/*
 * Checks that the news screen lists the headline, description and date of every row in the
 * backend's news table, in the same order. It also checks that an answer with code 198 ends the
 * loading with a generic message.
 */
package landetro.mobileapps.akgmch.newsModule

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
class NewsActivityTest {
    @Before
    fun backend() = TestSupport.freshBackend()

    @Test
    fun showsHeadlineDescriptionAndDateOfEachNewsItem() {
        val activity = Robolectric.buildActivity(NewsActivity::class.java).setup().get()
        val seeded = BackendServer.table("news").map { news ->
            listOf("Headline", "Description", "NewsDate").map { news.asJsonObject[it].asString }
        }
        assertEquals(seeded, rows(activity.findViewById(R.id.newsRV)))
    }

    @Test
    fun anAnswerThatIsNeitherDoneNorBusyEndsTheLoading() {
        // BackendServer returns any code other than 195 with HTTP 200, so this one call exercises
        // the app's handling of a refused answer rather than a transport error.
        BackendServer.failNext("getNews.php", 1, 198)
        TestSupport.stopsLoadingWith(Robolectric.buildActivity(NewsActivity::class.java).setup().get(), "Something went wrong")
    }
}
