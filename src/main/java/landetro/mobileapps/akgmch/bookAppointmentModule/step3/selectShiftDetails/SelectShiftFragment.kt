/*
 * Shows a doctor's shifts during appointment booking and records which shift the user picks. On
 * view creation it builds the UI helper, requests shifts for the doctor in
 * DoctorsList.mSelectedDoctor through the activity-scoped DoctorViewModel, then observes the
 * response. A code of 200 stores the list in ShiftDetailsList and then either fills the
 * RecyclerView or shows the empty state. Code 195 re-requests up to three more times, and any
 * other code shows an error toast. When the adapter reports a selected shift, the shift is stored
 * in ShiftDetailsList.mSelectedShift and the shared BaseViewModel is told to change fragment
 * position.
 */
package landetro.mobileapps.akgmch.bookAppointmentModule.step3.selectShiftDetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import landetro.mobileapps.akgmch.R
import landetro.mobileapps.akgmch.bookAppointmentModule.BaseViewModel
import landetro.mobileapps.akgmch.bookAppointmentModule.step3.apiFunctions.DoctorViewModel
import landetro.mobileapps.akgmch.bookAppointmentModule.step3.selectShiftDetails.modalClass.ShiftDetails
import landetro.mobileapps.akgmch.bookAppointmentModule.step3.selectShiftDetails.supportFunctions.ShiftDetailsList
import landetro.mobileapps.akgmch.bookAppointmentModule.step3.selectShiftDetails.supportFunctions.UIFunctions
import landetro.mobileapps.akgmch.bookAppointmentModule.step3.supportFunctions.DoctorsList
import landetro.mobileapps.akgmch.databinding.FragmentSelectShiftBinding
import landetro.mobileapps.akgmch.zCommonFunctions.UtilFunctions

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SelectShiftFragment : Hilt_SelectShiftFragment() {

    lateinit var binding: FragmentSelectShiftBinding
    lateinit var shiftDetailsAdapter: ShiftDetailsAdapter
    private lateinit var baseViewModel: BaseViewModel
    lateinit var doctorViewModel: DoctorViewModel
    /**
     * Counts retries made after a code 195 response; it starts at 0 and is never reset in this
     * class, so the limit of three covers the whole life of the fragment instance.
     */
    var getShiftDetailsRTYCount = 0

    lateinit var uiFunctions: UIFunctions

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_select_shift,container,false)
        // Both ViewModels are scoped to the activity, so other fragments of the booking flow see
        // the same instances and state.
        baseViewModel = ViewModelProvider(requireActivity())[BaseViewModel::class.java]
        doctorViewModel = ViewModelProvider(requireActivity())[DoctorViewModel::class.java]

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initViews must run first, because getShiftDetailsList calls uiFunctions.showPB() and a
        // lateinit uiFunctions would throw if it were unset.
        initViews()
        callAPIandObserve()
    }


    private fun callAPIandObserve(){
        getShiftDetailsList()
        observer()
    }

    private fun getShiftDetailsList(){
        uiFunctions.showPB()
        doctorViewModel.gDoctorShiftDetails(
            DoctorsList.mSelectedDoctor.doctorId
        )
    }

    private fun getShiftDetailsRTY(){
        // With the check below 3, counts 0, 1 and 2 each trigger one more request, so at most four
        // requests are made in total before the toast appears.
        if(getShiftDetailsRTYCount < 3){
            getShiftDetailsList()
            getShiftDetailsRTYCount = getShiftDetailsRTYCount.plus(1)
        }else{
            UtilFunctions.showToast(requireContext(),"Something went wrong!")
            uiFunctions.hidePB()
        }
    }

    private fun observer(){
        // Observing with viewLifecycleOwner ties delivery to the fragment's view, so no callback
        // touches the binding after the view is destroyed.
        doctorViewModel.doctorShiftDetails.observe(viewLifecycleOwner, {response ->
            if(response.code == 200){
                ShiftDetailsList.shiftDetailsList = response.shiftDetailsList
                // The stored list is the same object that initRecyclerView later gives to the
                // adapter.
                if(response.shiftDetailsList.size != 0){
                    initRecyclerView()
                }else{
                    uiFunctions.showEmptyContent()
                }
                uiFunctions.hidePB()
            }else if(response.code == 195){
                getShiftDetailsRTY()
            }else{
                UtilFunctions.showToast(requireContext(),"Something went wrong!")
                uiFunctions.hidePB()
            }
        })
    }


    private fun initViews(){
        uiFunctions = UIFunctions(requireContext(),binding)
    }

    private fun initRecyclerView(){
        shiftDetailsAdapter = ShiftDetailsAdapter(
            requireContext(),this::onShiftSelected,ShiftDetailsList.shiftDetailsList
        )
        binding.shiftDetailsRV.apply {
            layoutManager = LinearLayoutManager(this.context,LinearLayoutManager.VERTICAL,false)
            adapter = shiftDetailsAdapter
        }
    }

    internal fun onShiftSelected(selectedShift: ShiftDetails){
        ShiftDetailsList.mSelectedShift = selectedShift
        // Only the selection is saved here; BaseViewModel decides what position 33 displays.
        baseViewModel.setFragmentPosition(33)

    }



}
