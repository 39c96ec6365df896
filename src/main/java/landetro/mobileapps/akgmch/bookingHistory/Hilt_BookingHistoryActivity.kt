package landetro.mobileapps.akgmch.bookingHistory

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import landetro.mobileapps.akgmch.zDepedencyInjection.AppComponent

/**
 * Stands in for the base class Hilt would generate for BookingHistoryActivity:
 * serves the app's view model factory.
 */
abstract class Hilt_BookingHistoryActivity : AppCompatActivity() {
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = AppComponent.of(this).viewModelFactory
}
