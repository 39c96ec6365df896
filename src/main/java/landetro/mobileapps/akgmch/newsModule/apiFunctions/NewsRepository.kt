package landetro.mobileapps.akgmch.newsModule.apiFunctions

import landetro.mobileapps.akgmch.zAPIEndPoints.ApiHelper

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NewsRepository @Inject constructor(private val apiHelper: ApiHelper) {
    /**
     * Holds the last response of each call.
     */
    private var newsResponse = NewsResponse()

    /**
     * Never throws: on failure the default response (code 195) is returned instead.
     */
    suspend fun gNewsList(): NewsResponse {
        try {
            withContext(Dispatchers.IO) { newsResponse = apiHelper.gNewsList() }
        } catch (e: Exception) {
            newsResponse = NewsResponse()
        }
        return newsResponse
    }
}
