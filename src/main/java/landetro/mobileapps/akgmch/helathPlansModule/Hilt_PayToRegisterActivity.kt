package landetro.mobileapps.akgmch.helathPlansModule

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import landetro.mobileapps.akgmch.zDepedencyInjection.AppComponent

/**
 * Stands in for the base class Hilt would generate for PayToRegisterActivity:
 * injects it and serves the app's view model factory.
 */
abstract class Hilt_PayToRegisterActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        AppComponent.of(this).injectPayToRegisterActivity(this as PayToRegisterActivity)
        super.onCreate(savedInstanceState)
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = AppComponent.of(this).viewModelFactory
}
