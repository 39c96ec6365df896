package landetro.mobileapps.akgmch.emrModule

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import landetro.mobileapps.akgmch.zDepedencyInjection.AppComponent

/**
 * Stands in for the base class Hilt would generate for EMRActivity:
 * injects it and serves the app's view model factory.
 */
abstract class Hilt_EMRActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        AppComponent.of(this).injectEMRActivity(this as EMRActivity)
        super.onCreate(savedInstanceState)
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = AppComponent.of(this).viewModelFactory
}
