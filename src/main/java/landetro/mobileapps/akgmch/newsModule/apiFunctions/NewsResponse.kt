package landetro.mobileapps.akgmch.newsModule.apiFunctions

import landetro.mobileapps.akgmch.newsModule.modalClass.News

import com.google.gson.annotations.SerializedName

/**
 * Answer of getNews.php.
 */
data class NewsResponse(
    @SerializedName("code")
    val code: Int = 195,
    @SerializedName("NewsList")
    val newsList: ArrayList<News> = ArrayList()
)
