package landetro.mobileapps.akgmch.bookAppointmentModule.step2

import android.content.Context

import androidx.fragment.app.Fragment

import landetro.mobileapps.akgmch.zDepedencyInjection.AppComponent

/**
 * Stands in for the base class Hilt would generate for SelectDepartmentFragment:
 * injects it.
 */
abstract class Hilt_SelectDepartmentFragment : Fragment() {
    override fun onAttach(context: Context) {
        super.onAttach(context)
        AppComponent.of(context).injectSelectDepartmentFragment(this as SelectDepartmentFragment)
    }
}
