/*
 * Shows the chosen doctor and date and, when pay is tapped, books the chosen token at the
 * hospital. The booking request is built from the selections held in DoctorsList,
 * ShiftDetailsList, TokenDetailsList, PatientDetailsSV and SelectedDate, plus the logged-in user
 * id, and is sent through BookViewModel. One observer reads the response code and decides what
 * happens next: move on, resend, show empty content or report an error. Moving between steps is
 * done by setting a fragment position on the shared BaseViewModel.
 */
package landetro.mobileapps.akgmch.bookAppointmentModule.step4.payAtHospital

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import landetro.mobileapps.akgmch.R
import landetro.mobileapps.akgmch.bookAppointmentModule.BaseViewModel
import landetro.mobileapps.akgmch.bookAppointmentModule.step1.supportFunctions.SelectedDate
import landetro.mobileapps.akgmch.bookAppointmentModule.step3.selectShiftDetails.supportFunctions.ShiftDetailsList
import landetro.mobileapps.akgmch.bookAppointmentModule.step3.selectTokenDetails.supportFunctions.TokenDetailsList
import landetro.mobileapps.akgmch.bookAppointmentModule.step3.supportFunctions.DoctorsList
import landetro.mobileapps.akgmch.bookAppointmentModule.step4.apiFunctions.BookViewModel
import landetro.mobileapps.akgmch.bookAppointmentModule.step4.modalClass.BookToken
import landetro.mobileapps.akgmch.bookAppointmentModule.step4.patientDetails.supportFunctions.PatientDetailsSV
import landetro.mobileapps.akgmch.bookAppointmentModule.step4.supportFunctions.UIFunctions
import landetro.mobileapps.akgmch.databinding.FragmentConfirmPaymentBinding
import landetro.mobileapps.akgmch.zCommonFunctions.UtilFunctions
import landetro.mobileapps.akgmch.zSharedPreferences.LoginData

class ConfirmPaymentFragment : Fragment() {
    private lateinit var baseViewModel: BaseViewModel
    private lateinit var bookViewModel: BookViewModel
    lateinit var binding : FragmentConfirmPaymentBinding
    lateinit var loginData: LoginData
    lateinit var uiFunctions: UIFunctions

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_confirm_payment, container, false)
        // Both ViewModels are scoped to the activity, so this fragment shares their state with the
        // other booking-step fragments.
        baseViewModel = ViewModelProvider(requireActivity()).get(BaseViewModel::class.java)
        bookViewModel = ViewModelProvider(requireActivity()).get(BookViewModel::class.java)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order matters. The observer callbacks use uiFunctions, so initViews must run before
        // observers() registers them.
        initViews()
        onClickListeners()
        observers()
    }

    private fun initViews(){
        uiFunctions = UIFunctions(requireContext(), binding)
        uiFunctions.hidePB()
        loginData = LoginData(requireContext())
        binding.doctorName.text = DoctorsList.mSelectedDoctor.doctorName
        binding.dateSelected.text = SelectedDate.mSelectedDateLocal
    }

    private fun onClickListeners(){
        // Next and back only set a step position on BaseViewModel. Next does not send any booking.
        binding.nextBT.setOnClickListener { baseViewModel.setFragmentPosition(5) }
        binding.backBT.setOnClickListener { baseViewModel.setFragmentPosition(3) }
        binding.payBT.setOnClickListener { mInsertPatientBookingDetails() }
    }

    /**
     * Counts resends caused by response code 195. It lives on the fragment instance, so it lasts
     * across pay taps.
     */
    var bookTokenRTYCount = 0
    private fun mInsertPatientBookingDetails(){
        val bookToken = BookToken()
        bookToken.userId = loginData.getUserID()
        bookToken.doctorId = DoctorsList.mSelectedDoctor.doctorId
        bookToken.shiftId = ShiftDetailsList.mSelectedShift.shiftId
        bookToken.hospitalId = DoctorsList.mSelectedDoctor.hospitalId
        bookToken.registrationNo = PatientDetailsSV.mRegNo
        bookToken.patientName = PatientDetailsSV.mPatientName
        bookToken.mobileNumber = PatientDetailsSV.mMobileNo
        bookToken.houseName = PatientDetailsSV.mHouseName
        bookToken.place = PatientDetailsSV.mPlace
        bookToken.tokenNo = TokenDetailsList.mSelectedToken.tokenNo.toString()
        bookToken.tokenId = TokenDetailsList.mSelectedToken.tokenId
        bookToken.tokenVersion = TokenDetailsList.mSelectedToken.tokenVersion
        bookToken.gender = PatientDetailsSV.mGender
        bookToken.age = PatientDetailsSV.mAge
        bookToken.OPDate = SelectedDate.mSelectedDateDBFormat
        // time-of-day part of the token's OP date-time string
        val time = TokenDetailsList.mSelectedToken.oPTime.date.substring(11, 19)
        // The booking time is the selected date in DB format, a space, then that time part of the
        // token.
        bookToken.OPTime = SelectedDate.mSelectedDateDBFormat+" "+time

        // The progress bar stays up until a response branch hides it or moves on.
        uiFunctions.showPB()
        Log.e("Test", bookToken.tokenId.toString())
        Log.e("Test", bookToken.tokenVersion.toString())
        Log.e("Test", bookToken.toString())
        bookViewModel.pInsertPatientBookingDetails(bookToken)
    }

    private fun observers(){
        bookViewModel.pInsertPatientBookingResponse().observe(viewLifecycleOwner) { response ->
            if (response.code==200){
                UtilFunctions.showToast(requireContext(), response.message)
                // On success the fragment moves to the same step position that the next button
                // sets.
                baseViewModel.setFragmentPosition(5)
            }else if (response.code==195){
                bookTokenRTY()
            }else if (response.code==198){
                uiFunctions.showEmptyContent()
                UtilFunctions.showToastLong(requireContext(), response.message)
            }else{
                UtilFunctions.showToast(requireContext(), "Something went wrong")
                uiFunctions.hidePB()
            }
        }
    }

    // resends the booking up to 3 times before giving up
    private fun bookTokenRTY(){
        // With the count at 0, 1 and 2, the request is resent and the count goes up. At 3 the
        // fragment gives up. That allows at most three resends per fragment instance, on top of
        // each tapped request.
        if (bookTokenRTYCount<3) {
            mInsertPatientBookingDetails()
            // This counter is never reset, so retries used on an earlier pay tap
            // count against later ones.
            bookTokenRTYCount++
        }else{
            UtilFunctions.showToast(requireContext(), "Server taking longer time")
            uiFunctions.hidePB()
        }
    }
}
