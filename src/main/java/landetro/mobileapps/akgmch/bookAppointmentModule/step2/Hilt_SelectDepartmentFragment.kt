package landetro.mobileapps.akgmch.bookAppointmentModule.step2

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import landetro.mobileapps.akgmch.zDepedencyInjection.AppComponent

/**
 * Stands in for the base class Hilt would generate for SelectDepartmentFragment:
 * injects it and serves the app's view model factory.
 */
abstract class Hilt_SelectDepartmentFragment : Fragment() {
    override fun onAttach(context: Context) {
        super.onAttach(context)
        AppComponent.of(context).injectSelectDepartmentFragment(this as SelectDepartmentFragment)
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = AppComponent.of(requireContext()).viewModelFactory
}
