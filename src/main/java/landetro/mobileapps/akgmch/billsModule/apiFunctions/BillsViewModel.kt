/*
 * Holds the latest bills answer. gBills launches the repository fetch in viewModelScope and posts
 * the result to a private MutableLiveData, which gBillsResponse exposes read-only. Each call posts
 * one new value, and observers see the latest.
 */
package landetro.mobileapps.akgmch.billsModule.apiFunctions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import landetro.mobileapps.akgmch.billsModule.modalClass.BillsResponse

import javax.inject.Inject

import kotlinx.coroutines.launch

class BillsViewModel @Inject constructor(private val billRepository: BillRepository) : ViewModel() {
    private val billsResponse = MutableLiveData<BillsResponse>()

    fun gBills(regNo: String) {
        viewModelScope.launch { billsResponse.postValue(billRepository.gBills(regNo)) }
    }

    fun gBillsResponse(): LiveData<BillsResponse> = billsResponse
}
