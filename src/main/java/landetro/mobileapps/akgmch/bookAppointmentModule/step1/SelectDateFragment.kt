package landetro.mobileapps.akgmch.bookAppointmentModule.step1

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import landetro.mobileapps.akgmch.databinding.FragmentSelectDateBinding

class SelectDateFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentSelectDateBinding.inflate(inflater, container, false).root
}
