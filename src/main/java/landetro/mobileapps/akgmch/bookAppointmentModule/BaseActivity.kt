/*
 * Runs appointment booking as one activity that swaps step fragments into containerFragment.
 * BaseViewModel comes from the app's factory and holds the current position. Each step moves the
 * flow by setting a new position, and the observer here turns that position into a fresh fragment.
 * The steps share their picks through holder objects such as SelectedDate, not through this
 * activity.
 */
package landetro.mobileapps.akgmch.bookAppointmentModule

import android.os.Bundle

import androidx.lifecycle.ViewModelProvider

import landetro.mobileapps.akgmch.R
import landetro.mobileapps.akgmch.bookAppointmentModule.step1.SelectDateFragment
import landetro.mobileapps.akgmch.bookAppointmentModule.step2.SelectDepartmentFragment
import landetro.mobileapps.akgmch.bookAppointmentModule.step3.selectDoctor.SelectDoctorFragment
import landetro.mobileapps.akgmch.bookAppointmentModule.step3.selectShiftDetails.SelectShiftFragment
import landetro.mobileapps.akgmch.bookAppointmentModule.step3.selectTokenDetails.SelectTokenFragment
import landetro.mobileapps.akgmch.bookAppointmentModule.step4.patientDetails.PatientDetailsFragment
import landetro.mobileapps.akgmch.bookAppointmentModule.step4.patientDetails.modalClass.SelectedPatientDetails
import landetro.mobileapps.akgmch.bookAppointmentModule.step4.payAtHospital.ConfirmPaymentFragment
import landetro.mobileapps.akgmch.bookAppointmentModule.step5.BookingDoneFragment
import landetro.mobileapps.akgmch.databinding.ActivityBaseBinding

import dagger.hilt.android.AndroidEntryPoint

/**
 * Hosts the booking steps and shows the one BaseViewModel's position names: 1 date, 2 department,
 * 3 doctor, 32 shift, 33 token, 4 patient details, 42 confirm, 5 done.
 */
@AndroidEntryPoint
class BaseActivity : Hilt_BaseActivity() {
    private lateinit var baseViewModel: BaseViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityBaseBinding.inflate(layoutInflater).root)
        baseViewModel = ViewModelProvider(this)[BaseViewModel::class.java]
        // LiveData hands a new observer the current value when it starts. So step 1 shows at
        // launch, and a recreated activity shows the step the retained view model was on.
        baseViewModel.position.observe(this) { showStep(it) }
    }

    /**
     * isFinishing separates leaving the booking from a configuration change, which also destroys
     * the activity but keeps the booking going.
     */
    override fun onDestroy() {
        // A repeat booking's patient belongs to that booking only, not to the next one from Home.
        if (isFinishing) SelectedPatientDetails.historyPatient = null
        super.onDestroy()
    }

    private fun showStep(position: Int) {
        // A position not listed returns before any transaction, so the current step stays on
        // screen.
        val step = when (position) {
            1 -> SelectDateFragment()
            2 -> SelectDepartmentFragment()
            3 -> SelectDoctorFragment()
            32 -> SelectShiftFragment()
            33 -> SelectTokenFragment()
            4 -> PatientDetailsFragment()
            42 -> ConfirmPaymentFragment()
            5 -> BookingDoneFragment()
            else -> return
        }
        // replace removes the previous step and adds nothing to the back stack. Each step
        // therefore builds its view anew and starts its own fetches again.
        supportFragmentManager.beginTransaction().replace(R.id.containerFragment, step).commit()
    }
}
