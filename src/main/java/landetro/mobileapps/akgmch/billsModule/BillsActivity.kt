package landetro.mobileapps.akgmch.billsModule

import android.os.Bundle

import landetro.mobileapps.akgmch.databinding.ActivityBillsBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BillsActivity : Hilt_BillsActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityBillsBinding.inflate(layoutInflater).root)
    }
}
