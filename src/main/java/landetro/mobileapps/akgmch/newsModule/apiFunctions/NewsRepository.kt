/*
 * Fetches the news list through ApiHelper, handing callOr a default NewsResponse with code 195 and
 * an empty list.
 */
package landetro.mobileapps.akgmch.newsModule.apiFunctions

import landetro.mobileapps.akgmch.zAPIEndPoints.ApiHelper
import landetro.mobileapps.akgmch.zAPIEndPoints.callOr

import javax.inject.Inject

class NewsRepository @Inject constructor(private val apiHelper: ApiHelper) {
    suspend fun gNewsList(): NewsResponse =
        callOr(NewsResponse()) { apiHelper.gNewsList() }
}
