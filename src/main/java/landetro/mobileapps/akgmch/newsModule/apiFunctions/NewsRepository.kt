package landetro.mobileapps.akgmch.newsModule.apiFunctions

import landetro.mobileapps.akgmch.zAPIEndPoints.ApiHelper

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NewsRepository @Inject constructor(private val apiHelper: ApiHelper) {
    /**
     * Holds the last successful responses across calls.
     */
    private var newsResponse = NewsResponse()

    /**
     * Never throws: on failure the last stored response, or the default, is returned instead.
     */
    suspend fun gNewsList(): NewsResponse {
        try {
            withContext(Dispatchers.IO) { newsResponse = apiHelper.gNewsList() }
        } catch (e: Exception) {
        }
        return newsResponse
    }
}
