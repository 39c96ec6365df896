/*
 * The token step, position 33, shows the free tokens of the chosen doctor's chosen shift on the
 * chosen date, along with the tokens already taken. getTokens reads the picks from
 * ShiftDetailsList, DoctorsList and SelectedDate and requests both lists from the activity-scoped
 * DoctorViewModel at once, and two observers fill one list each. Only the free-token answer drives
 * the loader, the empty view and the retries. Tapping a free token stores it and moves to patient
 * details.
 */
package landetro.mobileapps.akgmch.bookAppointmentModule.step3.selectTokenDetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import landetro.mobileapps.akgmch.bookAppointmentModule.BaseViewModel
import landetro.mobileapps.akgmch.bookAppointmentModule.step1.supportFunctions.SelectedDate
import landetro.mobileapps.akgmch.bookAppointmentModule.step3.apiFunctions.DoctorViewModel
import landetro.mobileapps.akgmch.bookAppointmentModule.step3.selectShiftDetails.supportFunctions.ShiftDetailsList
import landetro.mobileapps.akgmch.bookAppointmentModule.step3.selectTokenDetails.modalClass.TokenDetails
import landetro.mobileapps.akgmch.bookAppointmentModule.step3.selectTokenDetails.supportFunctions.TokenDetailsList
import landetro.mobileapps.akgmch.bookAppointmentModule.step3.supportFunctions.DoctorsList
import landetro.mobileapps.akgmch.databinding.FragmentSelectTokenBinding
import landetro.mobileapps.akgmch.zCommonFunctions.ProgressToggle
import landetro.mobileapps.akgmch.zCommonFunctions.UtilFunctions

class SelectTokenFragment : Fragment() {
    private lateinit var binding: FragmentSelectTokenBinding
    private lateinit var baseViewModel: BaseViewModel
    private lateinit var doctorViewModel: DoctorViewModel
    private lateinit var progress: ProgressToggle
    /**
     * Counts retries after a 195 free-token answer. Each retry fetches both lists again.
     */
    private var getTokensRTYCount = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSelectTokenBinding.inflate(inflater, container, false)
        baseViewModel = ViewModelProvider(requireActivity())[BaseViewModel::class.java]
        doctorViewModel = ViewModelProvider(requireActivity())[DoctorViewModel::class.java]
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        progress = ProgressToggle(binding.loadingLt, binding.contentLT)
        binding.backBT.setOnClickListener { baseViewModel.setFragmentPosition(32) }
        getTokens()
        doctorViewModel.gTokenDetailsResponse().observe(viewLifecycleOwner) {
            when (it.code) {
                200 -> {
                    // An empty free list still gets a new adapter, which clears any tokens shown
                    // from an earlier answer.
                    binding.emptyContent.visibility = if (it.tokenDetailsList.size == 0) View.VISIBLE else View.GONE
                    binding.tokenDetailsRV.adapter = TokenAdapter(it.tokenDetailsList, ::onTokenSelected)
                    progress.hidePB()
                }
                195 -> getTokensRTY()
                else -> progress.hidePB()
            }
        }
        doctorViewModel.gBookedTokenDetailsResponse().observe(viewLifecycleOwner) {
            // Taken tokens get a TokenAdapter with null as the click handler. Any code other than
            // 200 leaves this list as it is and starts no retry.
            if (it.code == 200) binding.bookedTokenDetailsRV.adapter = TokenAdapter(it.bookedTokenDetailsList, null)
        }
    }

    /** Free and taken tokens of the chosen shift on the chosen date. */
    private fun getTokens() {
        progress.showPB()
        // Both requests use the same shift, doctor and date, so the two lists describe the same
        // session.
        val shiftId = ShiftDetailsList.mSelectedShift.shiftId
        val doctorId = DoctorsList.mSelectedDoctor.doctorId
        doctorViewModel.gTokenDetails(shiftId, doctorId, SelectedDate.mSelectedDateDBFormat)
        doctorViewModel.gBookedTokenDetails(shiftId, doctorId, SelectedDate.mSelectedDateDBFormat)
    }

    private fun getTokensRTY() {
        // A refetch is sent at counts 0, 1 and 2, so up to three retries follow the first request.
        // The next 195 ends in a toast and a hidden loader.
        if (getTokensRTYCount < 3) {
            getTokens()
            getTokensRTYCount++
        } else {
            UtilFunctions.showToast(requireContext(), "Something went wrong!")
            progress.hidePB()
        }
    }

    /**
     * The chosen token goes to TokenDetailsList, where the patient details step at position 4 can
     * read it.
     */
    private fun onTokenSelected(token: TokenDetails) {
        TokenDetailsList.mSelectedToken = token
        baseViewModel.setFragmentPosition(4)
    }
}
