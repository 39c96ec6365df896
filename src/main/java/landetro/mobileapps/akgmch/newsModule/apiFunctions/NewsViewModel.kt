/*
 * Runs the news fetch in viewModelScope and posts the answer to a private MutableLiveData. Callers
 * trigger gNewsList and observe gNewsListResponse, which keeps the latest answer for late
 * observers.
 */
package landetro.mobileapps.akgmch.newsModule.apiFunctions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.launch

class NewsViewModel @Inject constructor(private val newsRepository: NewsRepository) : ViewModel() {
    private val newsResponse = MutableLiveData<NewsResponse>()

    fun gNewsList() {
        viewModelScope.launch { newsResponse.postValue(newsRepository.gNewsList()) }
    }

    fun gNewsListResponse(): LiveData<NewsResponse> = newsResponse
}
