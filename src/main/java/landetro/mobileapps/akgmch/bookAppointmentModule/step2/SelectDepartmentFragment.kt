/*
 * Runs the department-selection step of booking. It fetches the department list once into the
 * shared DepartmentList holder and shows it in a RecyclerView. Typing in the search bar narrows
 * the list by name. Choosing a department, or pressing Next once a row has been clicked, sets
 * BaseViewModel's fragment position to 3, and Back sets it to 1. A response code of 195 triggers
 * up to three re-requests before an error toast is shown.
 */
package landetro.mobileapps.akgmch.bookAppointmentModule.step2

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import landetro.mobileapps.akgmch.R
import landetro.mobileapps.akgmch.bookAppointmentModule.BaseViewModel
import landetro.mobileapps.akgmch.bookAppointmentModule.step2.apiFunctions.DepartmentViewModel
import landetro.mobileapps.akgmch.bookAppointmentModule.step2.modalClass.Department
import landetro.mobileapps.akgmch.bookAppointmentModule.step2.supportFunctions.DepartmentList
import landetro.mobileapps.akgmch.bookAppointmentModule.step2.supportFunctions.UIFunctions
import landetro.mobileapps.akgmch.databinding.FragmentSelectDepartmentBinding
import landetro.mobileapps.akgmch.zCommonFunctions.UtilFunctions

import dagger.hilt.android.AndroidEntryPoint

import java.util.Locale

@AndroidEntryPoint
class SelectDepartmentFragment : Hilt_SelectDepartmentFragment() {
    lateinit var binding: FragmentSelectDepartmentBinding
    lateinit var baseViewModel: BaseViewModel
    lateinit var departmentViewModel: DepartmentViewModel
    lateinit var uiFunctions : UIFunctions
    lateinit var departmentAdapter : DepartmentAdapter
    /**
     * Counts the re-requests made after 195 responses for this fragment instance.
     */
    var getDepartmentListRTYCount = 0

    /**
     * True while the search text is non-empty.
     */
    private var isFilteredList = false
    /**
     * Reused buffer that filterItems clears and refills on every keystroke.
     */
    private var filteredDepartmentList = java.util.ArrayList<Department>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_select_department, container,
            false
        )
        baseViewModel = ViewModelProvider(requireActivity()).get(BaseViewModel::class.java)
        departmentViewModel = ViewModelProvider(requireActivity()).get(DepartmentViewModel::class.java)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initViews must run first, because the fetch in callAPIandObserve calls
        // uiFunctions.showPB on a lateinit field.
        initViews()
        callAPIandObserve()
        onClickListeners()
        // Binds whatever the shared list holds right now: a cached list from an earlier visit, or
        // an empty list that the 200 response later replaces.
        initRecyclerView()
    }
    private fun initViews(){
        uiFunctions = UIFunctions(requireContext(), binding)
        editTextListener()
    }

    private fun callAPIandObserve(){
        // Fetches only when the shared list is empty, so returning to this step reuses the stored
        // departments. The observer is registered either way.
        if (DepartmentList.departmentList.size == 0){
            getDepartmentList()
            Log.e("Test", "GET Departments API Called")
        }
        observers()
    }

    private fun observers() {
        departmentViewModel.departmentListResponse.observe(viewLifecycleOwner){
            when(it.code){
                200 -> {
                    // Stores the list in the shared holder, so that filtering and later visits
                    // read it from there.
                    DepartmentList.departmentList = it.departmentsList
                    if (it.departmentsList.size != 0){
                        initRecyclerView()
                    }else{
                        uiFunctions.showEmptyContent()
                    }
                    uiFunctions.hidePB()
                }
                // A 195 response re-requests the list. With the count at 0, 1 and 2 the request is
                // resent; a fourth 195 finds the count at 3 and shows the toast.
                195 -> getDepartmentListRTY()
                else -> uiFunctions.hidePB()
            }
        }
    }

    private fun getDepartmentList(){
        uiFunctions.showPB()
        departmentViewModel.gDepartmentList()
    }

    // retries the request up to 3 times before giving up
    private fun getDepartmentListRTY(){
        if (getDepartmentListRTYCount < 3){
            getDepartmentList()
            getDepartmentListRTYCount ++
        }else{
            UtilFunctions.showToast(requireContext(), "Something went wrong")
            uiFunctions.hidePB()
        }
    }

    private fun onClickListeners(){
        binding.nextBT.setOnClickListener {
            // -1 means no row has been clicked, because the adapter writes the clicked position
            // into mPreviousSelectedPos.
            if (DepartmentList.mPreviousSelectedPos.equals(-1)){
                UtilFunctions.showToast(requireContext(), "Please select Department")
            }else{
                baseViewModel.setFragmentPosition(3)
            }
        }
        binding.backBT.setOnClickListener {
            baseViewModel.setFragmentPosition(1)
        }
    }


    /**
     * Builds a fresh adapter over the full shared list. It is also called when the search text is
     * cleared.
     */
    private fun initRecyclerView() {
        departmentAdapter = DepartmentAdapter(
            ::onDepartmentSelected,
            DepartmentList.departmentList,
            requireContext()
        )
        binding.departmentRV.apply {
            layoutManager = LinearLayoutManager(this.context, LinearLayoutManager.VERTICAL, false)
            adapter = departmentAdapter
        }
    }

    /**
     * Stores the chosen department for later steps and moves on at once, so a click does not wait
     * for Next.
     */
    private fun onDepartmentSelected(
        department: Department,
        position: Int,
        mPreviousSelected: Int
    ) {
        DepartmentList.mSelectedDepartment = department
        baseViewModel.setFragmentPosition(3)
    }


    private fun editTextListener() {
        binding.searchBar.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                Log.e("Test", s.toString())
                if (s != null) {
                    // An empty query restores the full list, and any other text filters it.
                    isFilteredList = s.isNotEmpty()
                    if (isFilteredList){
                        filterItems(s.toString())
                    }else{
                    initRecyclerView()
                    }
                }

            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
    }


    /**
     * Matching ignores case by lowercasing both sides with Locale.ROOT and testing for a
     * substring. For example, the query "CARD" becomes "card" and matches "Cardiology".
     */
    private fun filterItems(query: String) {
        filteredDepartmentList.clear()
        Log.e("Test", "CLSize  ${filteredDepartmentList.size}")
        for (i in 0 until DepartmentList.departmentList.size) {
            if (DepartmentList.departmentList[i].departmentName.lowercase(
                    Locale.ROOT
                )
                    .contains(query.lowercase(Locale.ROOT))
            ) {
                filteredDepartmentList.add(DepartmentList.departmentList[i])
            }
        }
        Log.e("Test", filteredDepartmentList.size.toString())
        // Positions passed to onDepartmentSelected from this adapter are indexes into the filtered
        // list.
        initRecyclerViewFilteredList()
    }



    /**
     * Mirrors initRecyclerView but binds filteredDepartmentList. The new adapter has its own
     * lastPosition, so the filtered rows animate again.
     */
    private fun initRecyclerViewFilteredList() {
        departmentAdapter = DepartmentAdapter(
            ::onDepartmentSelected,
            filteredDepartmentList,
            requireContext()
        )
        binding.departmentRV.apply {
            layoutManager = LinearLayoutManager(this.context, LinearLayoutManager.VERTICAL, false)
            adapter = departmentAdapter
        }
    }



    fun fillDummyList(){
    }



}
