package landetro.mobileapps.akgmch.bookAppointmentModule.step4.patientDetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import landetro.mobileapps.akgmch.databinding.FragmentPatientDetailsBinding

class PatientDetailsFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentPatientDetailsBinding.inflate(inflater, container, false).root
}
