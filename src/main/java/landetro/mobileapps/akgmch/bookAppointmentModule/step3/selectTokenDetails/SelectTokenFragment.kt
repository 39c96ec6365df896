package landetro.mobileapps.akgmch.bookAppointmentModule.step3.selectTokenDetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import landetro.mobileapps.akgmch.databinding.FragmentSelectTokenBinding

class SelectTokenFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentSelectTokenBinding.inflate(inflater, container, false).root
}
