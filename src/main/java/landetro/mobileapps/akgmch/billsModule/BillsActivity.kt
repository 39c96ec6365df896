/*
 * Lists the logged-in user's bills. On create it binds the layout and gets BillsViewModel from the
 * app's factory. It then hands ListLoader five things: a fetch lambda for the user's reg no, the
 * response LiveData, a mapping from each answer to its code and billsList, the row inflater, and a
 * filler that writes each bill's fields, with their labels, into one ItemBillDetailsBinding row.
 */
package landetro.mobileapps.akgmch.billsModule

import android.os.Bundle

import androidx.lifecycle.ViewModelProvider

import landetro.mobileapps.akgmch.billsModule.apiFunctions.BillsViewModel
import landetro.mobileapps.akgmch.databinding.ActivityBillsBinding
import landetro.mobileapps.akgmch.databinding.ItemBillDetailsBinding
import landetro.mobileapps.akgmch.zCommonFunctions.ListLoader
import landetro.mobileapps.akgmch.zSharedPreferences.LoginData

import dagger.hilt.android.AndroidEntryPoint

/** The bills of the logged-in user's reg no. */
@AndroidEntryPoint
class BillsActivity : Hilt_BillsActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityBillsBinding.inflate(layoutInflater)
        val billsViewModel = ViewModelProvider(this)[BillsViewModel::class.java]
        setContentView(binding.root)
        // The trailing lambda is the fetch. It reads the reg no from LoginData each time it runs,
        // so every request, a repeat included, asks for the user who is logged in at that moment.
        ListLoader(this, binding.icHome, binding.loadingLt, binding.billsList, "No Bills Found") { billsViewModel.gBills(LoginData(this).getRegNo()) }
            .show(billsViewModel.gBillsResponse(), { it.code to it.billsList }, ItemBillDetailsBinding::inflate) { row, bill ->
                row.billNoValue.text = "Bill No: ${bill.billNo}"
                row.billDateValue.text = "Bill Date: ${bill.billDate}"
                row.billTypeValue.text = "Bill Type: ${bill.billType}"
                row.ipNoValue.text = "IP No: ${bill.ipNo}"
                row.dischargeDateValue.text = "Discharge Date: ${bill.dischargeDate}"
                row.paidAmountValue.text = "Paid Amount: ${bill.paidAmount}"
            }
    }
}
