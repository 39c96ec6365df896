package landetro.mobileapps.akgmch.enquiryModule

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import landetro.mobileapps.akgmch.zDepedencyInjection.AppComponent

/**
 * Stands in for the base class Hilt would generate for EnquiryActivity:
 * injects it and serves the app's view model factory.
 */
abstract class Hilt_EnquiryActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        AppComponent.of(this).injectEnquiryActivity(this as EnquiryActivity)
        super.onCreate(savedInstanceState)
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = AppComponent.of(this).viewModelFactory
}
