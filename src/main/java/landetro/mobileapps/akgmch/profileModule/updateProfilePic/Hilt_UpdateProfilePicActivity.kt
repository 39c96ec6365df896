package landetro.mobileapps.akgmch.profileModule.updateProfilePic

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import landetro.mobileapps.akgmch.zDepedencyInjection.AppComponent

/**
 * Stands in for the base class Hilt would generate for UpdateProfilePicActivity:
 * injects it and serves the app's view model factory.
 */
abstract class Hilt_UpdateProfilePicActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        AppComponent.of(this).injectUpdateProfilePicActivity(this as UpdateProfilePicActivity)
        super.onCreate(savedInstanceState)
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = AppComponent.of(this).viewModelFactory
}
