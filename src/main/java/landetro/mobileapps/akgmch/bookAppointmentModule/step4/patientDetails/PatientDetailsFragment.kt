/*
 * Collects the patient for a booking. It shows the token picked earlier, prefills the form from a
 * repeat booking, then offers the user's known patients as suggestions in the registration and
 * mobile fields. A picked suggestion and a repeat booking both go through fill, which writes every
 * form field. On continue the form is checked, copied into PatientDetailsSV, and the shared
 * BaseViewModel is given position 42. Both view models come from the activity, so the other
 * booking steps share these instances.
 */
package landetro.mobileapps.akgmch.bookAppointmentModule.step4.patientDetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.EditText

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import landetro.mobileapps.akgmch.bookAppointmentModule.BaseViewModel
import landetro.mobileapps.akgmch.bookAppointmentModule.step3.selectTokenDetails.supportFunctions.TokenDetailsList
import landetro.mobileapps.akgmch.bookAppointmentModule.step4.apiFunctions.BookViewModel
import landetro.mobileapps.akgmch.bookAppointmentModule.step4.patientDetails.modalClass.Patient
import landetro.mobileapps.akgmch.bookAppointmentModule.step4.patientDetails.modalClass.SelectedPatientDetails
import landetro.mobileapps.akgmch.bookAppointmentModule.step4.patientDetails.supportFunctions.PatientDetailsSV
import landetro.mobileapps.akgmch.databinding.FragmentPatientDetailsBinding
import landetro.mobileapps.akgmch.zCommonFunctions.UtilFunctions
import landetro.mobileapps.akgmch.zSharedPreferences.LoginData

import java.time.LocalDate
import java.time.temporal.ChronoUnit

class PatientDetailsFragment : Fragment() {
    private lateinit var binding: FragmentPatientDetailsBinding
    private lateinit var baseViewModel: BaseViewModel
    private lateinit var bookViewModel: BookViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPatientDetailsBinding.inflate(inflater, container, false)
        // Scoping to requireActivity() rather than the fragment makes the steps use the same
        // BaseViewModel and BookViewModel, along with their LiveData.
        baseViewModel = ViewModelProvider(requireActivity())[BaseViewModel::class.java]
        bookViewModel = ViewModelProvider(requireActivity())[BookViewModel::class.java]
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reads the token the earlier step stored. If nothing was stored, the defaults print as
        // "Token -1" with an empty time.
        binding.selectedToken.text = "Token ${TokenDetailsList.mSelectedToken.tokenNo}  ${TokenDetailsList.mSelectedToken.tokenTime}"
        // A repeat booking brings the patient of the earlier booking.
        SelectedPatientDetails.historyPatient?.apply { fill(regNo, MobileNumber, PatientName, Age, Address, Place, Gender) }
        // Observing with viewLifecycleOwner drops the observer when the view is destroyed. Only
        // code 200 answers set the suggestions; any other code leaves the fields as they were.
        bookViewModel.getPatientDetailsResponse().observe(viewLifecycleOwner) {
            if (it.code == 200) {
                offer(binding.etRegistrationNo, it.PatientDetaislList) { p -> "${p.RegNo} - ${p.PatientName}" }
                offer(binding.etMobileNo, it.PatientDetaislList) { p -> "${p.Phone} - ${p.PatientName}" }
            }
        }
        // The patients are looked up by the mobile number saved in LoginData.
        bookViewModel.getPatientsList(LoginData(requireContext()).getMobileNo())
        binding.continueBT.setOnClickListener { onContinue() }
    }

    /** Suggests the user's patients in [field]; picking one fills the form. */
    private fun offer(field: AutoCompleteTextView, patients: ArrayList<Patient>, label: (Patient) -> String) {
        // labels keeps the order of patients, so an index into labels also indexes patients.
        val labels = patients.map(label)
        field.setAdapter(ArrayAdapter(requireContext(), android.R.layout.simple_dropdown_item_1line, labels))
        field.setOnItemClickListener { parent, _, position, _ ->
            patients[labels.indexOf(parent.getItemAtPosition(position))].apply {
                // YEARS.between counts completed years only, so a birth date one day short of 24
                // years gives 23. A DOB that fails to parse yields an empty age.
                val age = runCatching { ChronoUnit.YEARS.between(LocalDate.parse(DOB.date.take(10)), LocalDate.now()).toString() }
                // Street fills the place field, the same field a repeat booking fills from Place.
                fill(RegNo, Phone, PatientName, age.getOrDefault(""), Address, Street, Gender)
            }
        }
    }

    private fun fill(regNo: String, mobileNo: String, name: String, age: String, houseName: String, place: String, gender: Int) {
        binding.apply {
            // setText with false skips AutoCompleteTextView filtering, so filling the form does
            // not open the dropdown.
            etRegistrationNo.setText(regNo, false)
            etMobileNo.setText(mobileNo, false)
            etName.setText(name)
            etAge.setText(age)
            etHouseName.setText(houseName)
            etPlace.setText(place)
            // Codes 1 and 2 check a radio button. Any other code clears the group, so onContinue
            // will then ask for a gender.
            when (gender) {
                1 -> male.isChecked = true
                2 -> female.isChecked = true
                else -> genderRG.clearCheck()
            }
        }
    }

    private fun onContinue() {
        binding.apply {
            // The registration number is not checked and may stay empty. Every blank field is
            // flagged at once before returning.
            val empty = listOf<EditText>(etMobileNo, etName, etAge, etHouseName, etPlace).filter { it.text.isBlank() }
            empty.forEach { it.error = "Required" }
            if (empty.isNotEmpty()) return
            if (genderRG.checkedRadioButtonId == View.NO_ID) {
                UtilFunctions.showToast(requireContext(), "Please select gender")
                return
            }
            PatientDetailsSV.mRegNo = etRegistrationNo.text.toString().trim()
            PatientDetailsSV.mMobileNo = etMobileNo.text.toString().trim()
            PatientDetailsSV.mPatientName = etName.text.toString().trim()
            PatientDetailsSV.mAge = etAge.text.toString().trim()
            PatientDetailsSV.mHouseName = etHouseName.text.toString().trim()
            PatientDetailsSV.mPlace = etPlace.text.toString().trim()
            // Gender is saved as 2 whenever male is unchecked. The check above guarantees that
            // some button is checked.
            PatientDetailsSV.mGender = if (male.isChecked) 1 else 2
        }
        // Runs only after every field is stored, so the next step reads the complete patient.
        baseViewModel.setFragmentPosition(42)
    }
}
