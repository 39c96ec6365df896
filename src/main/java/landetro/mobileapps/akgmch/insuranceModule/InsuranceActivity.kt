/*
 * Shows a searchable list of insurance plans. onCreate binds the layout and starts a request
 * through the view model while a progress bar shows. The observer fills the list on code 200,
 * retries on code 195 up to a limit, and otherwise shows a toast. Typing in the search bar swaps
 * the RecyclerView's adapter between the full list and a prefix-filtered copy, and both are built
 * from insuranceList.
 */
package landetro.mobileapps.akgmch.insuranceModule

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import landetro.mobileapps.akgmch.databinding.ActivityInsuranceBinding
import landetro.mobileapps.akgmch.insuranceModule.apiFunctions.InsuranceViewModel
import landetro.mobileapps.akgmch.insuranceModule.modalClass.Insurance
import landetro.mobileapps.akgmch.insuranceModule.supportFunctions.UIFunctions
import landetro.mobileapps.akgmch.zCommonFunctions.UtilFunctions
import landetro.mobileapps.akgmch.zSharedPreferences.LoginData
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import java.util.Locale

@AndroidEntryPoint
class InsuranceActivity : Hilt_InsuranceActivity() {
    private lateinit var binding: ActivityInsuranceBinding
    /**
     * Count of retries made after code 195 responses; it only increases, so the limit of three
     * holds for the life of the activity.
     */
    var apiRTY = 0
    private lateinit var insuranceViewModel: InsuranceViewModel
    /**
     * Plans from the last successful response with at least one entry; an empty response leaves
     * the previous list in place.
     */
    private var insuranceList = ArrayList<Insurance>()
    private lateinit var loginData: LoginData
    private lateinit var uiFunctions: UIFunctions
    private lateinit var insuranceAdapter: InsuranceAdapter
    private var isFilteredList: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInsuranceBinding.inflate(layoutInflater)
        insuranceViewModel =
            ViewModelProvider(this)[InsuranceViewModel::class.java]
        setContentView(binding.root)
        // initViews must run before getInsurance, because showPB goes through uiFunctions, which
        // is only assigned there.
        initViews()
        getInsurance()
        observers()
        onClickListeners()
    }

    private fun onClickListeners() {
        binding.icHome.setOnClickListener {
            finish()
        }
    }

    private fun initViews() {
        loginData = LoginData(this)
        uiFunctions = UIFunctions(this, binding)
        editTextListener()
    }

    private fun observers() {
        insuranceViewModel.gInsuranceListResponse().observe(this) {
            // An empty plan list counts as a successful call with nothing to show, so the
            // RecyclerView keeps whatever adapter it already had.
            if (it.code == 200) {
                if (it.insurancePlansList.size != 0) {
                    insuranceList = it.insurancePlansList
                    initRV()
                    uiFunctions.hidePB()
                } else {
                    UtilFunctions.showToast(this,"No Plans Found")
                    uiFunctions.hidePB()
                }
            }
            else if (it.code == 195) {
                // The progress bar stays visible here, because retryAPI either sends another
                // request or hides it once retries run out.
                retryAPI()
            }
            else {
                UtilFunctions.showToast(this, "Something went wrong")
                uiFunctions.hidePB()
            }
        }
    }

    private fun initRV() {
        // Builds a fresh adapter over the full list; it is called both after loading and when the
        // search text is cleared.
        insuranceAdapter =
            InsuranceAdapter(
                insuranceList,
                this@InsuranceActivity
            )
        binding.insuranceRV.apply {
            layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter =insuranceAdapter
        }
    }

    private fun getInsurance() {
        uiFunctions.showPB()
        insuranceViewModel.gInsuranceList()
    }

    private fun retryAPI() {
        // With apiRTY at 0, 1 and 2 a new request is sent and the count rises; the fourth 195
        // response finds 3 and stops with a toast.
        if (apiRTY < 3) {
            apiRTY++
            getInsurance()
        } else {
            UtilFunctions.showToast(this, "Server Taking Longer Time")
            uiFunctions.hidePB()
        }
    }

    private fun editTextListener() {
        binding.searchBar.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                Log.e("Test", s.toString())
                // An empty query restores the full list; any other text rebuilds the filtered list
                // from scratch on every keystroke.
                if (s != null) {
                    when (s.isEmpty()) {
                        true -> {
                            initRV()
                            isFilteredList = false
                        }
                        else -> {
                            filterItems(s.toString())
                            isFilteredList = true
                        }
                    }
                }
            }
        })
    }

    private fun filterItems(text: String) {
        filteredInsuranceList.clear()
        Log.e("Test", "CLSize  " + filteredInsuranceList.size)
        for (item in insuranceList) {
            // Matches by prefix only, ignoring case through Locale.ROOT: typing "alp" keeps "Alpha
            // Cover" but not "Cover Alpha".
            if (item.companyName.lowercase(Locale.ROOT).startsWith(text.lowercase(Locale.ROOT))) {
                filteredInsuranceList.add(item)
            }
        }
        Log.e("Test", filteredInsuranceList.size.toString())
        initRecyclerViewFilteredList()
    }

    /**
     * Reused between searches, so filterItems clears it first; the adapter built from it holds
     * this same list object.
     */
    private var filteredInsuranceList = ArrayList<Insurance>()

    private fun initRecyclerViewFilteredList() {
        // A new adapter for each search also resets its animation position, so matching rows
        // animate in again.
        insuranceAdapter = InsuranceAdapter(filteredInsuranceList, this)
        binding.insuranceRV.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = insuranceAdapter
        }
    }


}
