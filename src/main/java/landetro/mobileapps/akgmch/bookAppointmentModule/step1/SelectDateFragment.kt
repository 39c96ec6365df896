/*
 * Step 1 picks the OP date on a calendar that cannot go before now. Every change of date, and the
 * date shown at start, is written to SelectedDate in three forms. Next moves the flow to step 2
 * with no further check.
 */
package landetro.mobileapps.akgmch.bookAppointmentModule.step1

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import landetro.mobileapps.akgmch.bookAppointmentModule.BaseViewModel
import landetro.mobileapps.akgmch.bookAppointmentModule.step1.supportFunctions.SelectedDate
import landetro.mobileapps.akgmch.databinding.FragmentSelectDateBinding

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class SelectDateFragment : Fragment() {
    private lateinit var binding: FragmentSelectDateBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSelectDateBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val baseViewModel = ViewModelProvider(requireActivity())[BaseViewModel::class.java]
        binding.calendar.apply {
            // A minDate of the current time blocks past days, while today stays selectable.
            minDate = System.currentTimeMillis()
            setOnDateChangedListener { _, year, month, day -> onDateSelected(year, month, day) }
            // Records the calendar's starting date as well, so tapping Next without touching the
            // calendar books the date shown.
            onDateSelected(year, month, dayOfMonth)
        }
        binding.nextBT.setOnClickListener { baseViewModel.setFragmentPosition(2) }
    }

    private fun onDateSelected(year: Int, month: Int, day: Int) {
        val date = Calendar.getInstance().apply { set(year, month, day) }
        // Locale.ENGLISH keeps the server's yyyy-MM-dd form the same whatever the device locale
        // is.
        SelectedDate.mSelectedDateDBFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(date.time)
        SelectedDate.mSelectedDateLocal = SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(date.time)
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday). A Wednesday (4) therefore gives 1 shl
        // 3 = 8, the flag a shift's daysAvailable sum is matched against.
        SelectedDate.mSelectedDay = 1 shl (date.get(Calendar.DAY_OF_WEEK) - 1)
    }
}
