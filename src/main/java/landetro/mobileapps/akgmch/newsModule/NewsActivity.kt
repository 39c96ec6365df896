/*
 * Shows the news list. ListLoader is given the home icon, loading layout, recycler view,
 * empty-list text and a lambda that asks NewsViewModel for the news. show then takes the response
 * LiveData and a mapper that splits each NewsResponse into its code and list. It also takes the
 * item inflater and a binder that fills one row per News.
 */
package landetro.mobileapps.akgmch.newsModule

import android.os.Bundle

import androidx.lifecycle.ViewModelProvider

import landetro.mobileapps.akgmch.databinding.ActivityNewsBinding
import landetro.mobileapps.akgmch.databinding.ItemNewsBinding
import landetro.mobileapps.akgmch.newsModule.apiFunctions.NewsViewModel
import landetro.mobileapps.akgmch.zCommonFunctions.ListLoader

import com.bumptech.glide.Glide

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NewsActivity : Hilt_NewsActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityNewsBinding.inflate(layoutInflater)
        val newsViewModel = ViewModelProvider(this)[NewsViewModel::class.java]
        setContentView(binding.root)
        ListLoader(this, binding.icHome, binding.loadingLt, binding.newsRV, "No News Found") { newsViewModel.gNewsList() }
            .show(newsViewModel.gNewsListResponse(), { it.code to it.newsList }, ItemNewsBinding::inflate) { row, news ->
                Glide.with(row.newsImage).load(news.newsImage).into(row.newsImage)
                row.headlinesTV.text = news.headline
                row.description.text = news.description
                row.dateTV.text = news.newsDate
            }
    }
}
