package landetro.mobileapps.akgmch.newsModule.modalClass

import com.google.gson.annotations.SerializedName

/**
 * One news item (item_news); newsImage is a URL.
 */
data class News(
    @SerializedName("Headline")
    var headline: String = "",
    @SerializedName("Description")
    var description: String = "",
    @SerializedName("NewsDate")
    var newsDate: String = "",
    @SerializedName("NewsImage")
    var newsImage: String = ""
)
