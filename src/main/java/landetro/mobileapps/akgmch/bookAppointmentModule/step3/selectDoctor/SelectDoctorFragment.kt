package landetro.mobileapps.akgmch.bookAppointmentModule.step3.selectDoctor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import landetro.mobileapps.akgmch.databinding.FragmentSelectDoctorBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SelectDoctorFragment : Hilt_SelectDoctorFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentSelectDoctorBinding.inflate(inflater, container, false).root
}
