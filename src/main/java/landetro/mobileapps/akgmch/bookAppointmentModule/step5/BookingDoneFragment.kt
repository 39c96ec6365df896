/*
 * Shows the final booking confirmation. After the view is created, it fills the doctor name, date,
 * token number and token time from the static holders DoctorsList, SelectedDate and
 * TokenDetailsList, so those must already be set when this fragment appears. Its one button
 * finishes the host activity instead of going back a step. The view model is taken from the
 * activity scope, so any fragment of the same activity that asks for it gets the same instance,
 * though this fragment never reads from it.
 */
package landetro.mobileapps.akgmch.bookAppointmentModule.step5

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import landetro.mobileapps.akgmch.R
import landetro.mobileapps.akgmch.bookAppointmentModule.BaseViewModel
import landetro.mobileapps.akgmch.bookAppointmentModule.step1.supportFunctions.SelectedDate
import landetro.mobileapps.akgmch.bookAppointmentModule.step3.selectTokenDetails.supportFunctions.TokenDetailsList
import landetro.mobileapps.akgmch.bookAppointmentModule.step3.supportFunctions.DoctorsList
import landetro.mobileapps.akgmch.databinding.FragmentBookingDoneBinding

class BookingDoneFragment : Fragment() {
    lateinit var binding: FragmentBookingDoneBinding
    lateinit var baseViewModel: BaseViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_booking_done,
            container,
            false
        )

        baseViewModel =
            ViewModelProvider(requireActivity())[BaseViewModel::class.java]

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initViews must run after onCreateView has set binding, since it writes into the bound
        // views.
        initViews()
        onClickListeners()
    }

    private fun onClickListeners() {
        binding.gotoHomeBT.setOnClickListener {
            gotoHome()
        }
    }


    /**
     * Finishing the activity ends the whole booking flow at once instead of popping back through
     * the steps.
     */
    fun gotoHome() {
        activity?.finish()
    }

    private fun initViews() {
        binding.apply {
            doctorName.text = DoctorsList.mSelectedDoctor.doctorName
            appointmentDate.text = SelectedDate.mSelectedDateLocal
            // tokenNo is turned into text because setText with an Int would be read as a string
            // resource id.
            tokenNoValue.text = TokenDetailsList.mSelectedToken.tokenNo.toString()
            tokenTimeValue.text = TokenDetailsList.mSelectedToken.tokenTime
        }

    }

}
