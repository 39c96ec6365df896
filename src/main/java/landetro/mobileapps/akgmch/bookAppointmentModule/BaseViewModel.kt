package landetro.mobileapps.akgmch.bookAppointmentModule

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import javax.inject.Inject

/**
 * Shared by the booking steps through their activity: the step to show, which BaseActivity observes.
 * Position 1 (date) is where the booking starts.
 */
class BaseViewModel @Inject constructor() : ViewModel() {
    private val fragmentPositionData = MutableLiveData(1)

    val position: LiveData<Int> get() = fragmentPositionData

    /**
     * Set on the main thread (the steps call it from their click handlers and observers), so
     * observers see each step in order.
     */
    fun setFragmentPosition(position: Int) {
        fragmentPositionData.value = position
    }
}
