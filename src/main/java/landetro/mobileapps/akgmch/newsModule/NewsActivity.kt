package landetro.mobileapps.akgmch.newsModule

import android.os.Bundle

import landetro.mobileapps.akgmch.databinding.ActivityNewsBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NewsActivity : Hilt_NewsActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityNewsBinding.inflate(layoutInflater).root)
    }
}
