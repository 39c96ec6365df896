package landetro.mobileapps.akgmch.bookAppointmentModule.step3.selectDoctor

import android.content.Context

import androidx.fragment.app.Fragment

import landetro.mobileapps.akgmch.zDepedencyInjection.AppComponent

/**
 * Stands in for the base class Hilt would generate for SelectDoctorFragment:
 * injects it.
 */
abstract class Hilt_SelectDoctorFragment : Fragment() {
    override fun onAttach(context: Context) {
        super.onAttach(context)
        AppComponent.of(context).injectSelectDoctorFragment(this as SelectDoctorFragment)
    }
}
