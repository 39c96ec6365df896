package landetro.mobileapps.akgmch.bookAppointmentModule.step3.selectShiftDetails

import android.content.Context

import androidx.fragment.app.Fragment

import landetro.mobileapps.akgmch.zDepedencyInjection.AppComponent

/**
 * Stands in for the base class Hilt would generate for SelectShiftFragment:
 * injects it.
 */
abstract class Hilt_SelectShiftFragment : Fragment() {
    override fun onAttach(context: Context) {
        super.onAttach(context)
        AppComponent.of(context).injectSelectShiftFragment(this as SelectShiftFragment)
    }
}
