/*
 * Step 3 lists the doctors of the department picked in step 2 and moves to the shift step when one
 * is tapped. On view creation it shows the loader and asks the activity-scoped DoctorViewModel for
 * every doctor. The observer keeps only the chosen department's doctors in DoctorsList, shows them
 * or the empty view, and on a 195 answer fetches again, up to three times. The tapped doctor goes
 * to DoctorsList.mSelectedDoctor for the later steps.
 */
package landetro.mobileapps.akgmch.bookAppointmentModule.step3.selectDoctor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import landetro.mobileapps.akgmch.bookAppointmentModule.BaseViewModel
import landetro.mobileapps.akgmch.bookAppointmentModule.step2.supportFunctions.DepartmentList
import landetro.mobileapps.akgmch.bookAppointmentModule.step3.apiFunctions.DoctorViewModel
import landetro.mobileapps.akgmch.bookAppointmentModule.step3.modalClass.Doctor
import landetro.mobileapps.akgmch.bookAppointmentModule.step3.supportFunctions.DoctorsList
import landetro.mobileapps.akgmch.bookAppointmentModule.step3.supportFunctions.UIFunctions
import landetro.mobileapps.akgmch.databinding.FragmentSelectDoctorBinding
import landetro.mobileapps.akgmch.zCommonFunctions.UtilFunctions

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SelectDoctorFragment : Hilt_SelectDoctorFragment() {
    lateinit var binding: FragmentSelectDoctorBinding
    private lateinit var baseViewModel: BaseViewModel
    lateinit var doctorViewModel: DoctorViewModel
    lateinit var uiFunctions: UIFunctions
    /**
     * Counts refetches after a 195 answer. It belongs to the fragment, and each visit creates a
     * new fragment, so every visit starts again at zero.
     */
    var getDoctorsRTYCount = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSelectDoctorBinding.inflate(inflater, container, false)
        baseViewModel = ViewModelProvider(requireActivity())[BaseViewModel::class.java]
        doctorViewModel = ViewModelProvider(requireActivity())[DoctorViewModel::class.java]
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        uiFunctions = UIFunctions(requireContext(), binding)
        binding.backBT.setOnClickListener { baseViewModel.setFragmentPosition(2) }
        getDoctorsList()
        // The view model belongs to the activity, so a list posted on an earlier visit reaches
        // this observer at once, before the fresh fetch answers.
        doctorViewModel.gDoctorsListResponse().observe(viewLifecycleOwner) {
            when (it.code) {
                200 -> {
                    // getDoctorsList.php answers every doctor; this step shows the chosen department's.
                    DoctorsList.doctorList = it.doctorsList.filterTo(ArrayList()) { doctor ->
                        doctor.department == DepartmentList.mSelectedDepartment.departmentId
                    }
                    if (DoctorsList.doctorList.size != 0) initRecyclerView() else uiFunctions.showEmptyContent()
                    uiFunctions.hidePB()
                }
                // 195 is the default code of DoctorsListResponse. It starts another fetch and
                // leaves the loader showing.
                195 -> getDoctorsListRTY()
                else -> uiFunctions.hidePB()
            }
        }
    }

    private fun getDoctorsList() {
        uiFunctions.showPB()
        doctorViewModel.gDoctorsList()
    }

    private fun getDoctorsListRTY() {
        // A refetch is sent while the count is 0, 1 and 2, so up to three follow the first
        // request. The fourth 195 shows a toast and hides the loader.
        if (getDoctorsRTYCount < 3) {
            getDoctorsList()
            getDoctorsRTYCount++
        } else {
            UtilFunctions.showToast(requireContext(), "Something went wrong!")
            uiFunctions.hidePB()
        }
    }

    private fun initRecyclerView() {
        binding.doctorsRV.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = DoctorAdapter(requireContext(), ::onDoctorSelected, DoctorsList.doctorList)
        }
    }

    /**
     * clickedPos and prevSel are not read. A tap stores the doctor and goes straight to the shift
     * step, position 32.
     */
    private fun onDoctorSelected(doctor: Doctor, clickedPos: Int, prevSel: Int) {
        DoctorsList.mSelectedDoctor = doctor
        baseViewModel.setFragmentPosition(32)
    }
}
