/*
 * Loads the facilities from FacilitiesViewModel and shows them in a two-column staggered grid.
 * onCreate must run initViews before getFacilities, because getFacilities uses uiFunctions and
 * loginData. The observer then branches on the response code. A 200 with items fills the grid, and
 * an empty 200 shows a toast. A 195 repeats the request up to three times. Any other code shows an
 * error toast. Every branch except a successful retry ends by hiding the progress indicator.
 */
package landetro.mobileapps.akgmch.facitilesModule

import android.os.Bundle

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import landetro.mobileapps.akgmch.databinding.ActivityFacilitiesBinding
import landetro.mobileapps.akgmch.facitilesModule.apiFunctions.FacilitiesViewModel
import landetro.mobileapps.akgmch.facitilesModule.modalClass.Facilities
import landetro.mobileapps.akgmch.facitilesModule.supportFunctions.UIFunctions
import landetro.mobileapps.akgmch.zCommonFunctions.UtilFunctions
import landetro.mobileapps.akgmch.zSharedPreferences.LoginData

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FacilitiesActivity : Hilt_FacilitiesActivity() {
    private lateinit var binding: ActivityFacilitiesBinding
    private lateinit var uiFunctions: UIFunctions
    private lateinit var facilitiesViewModel: FacilitiesViewModel
    private lateinit var loginData: LoginData
    private var facilitiesList = ArrayList<Facilities>()
    private lateinit var facilitiesAdapter: FacilitiesAdapter
    /**
     * Counts the requests repeated after a 195 response; retryAPI stops at three.
     */
    var apiRTY = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFacilitiesBinding.inflate(layoutInflater)
        facilitiesViewModel = ViewModelProvider(this).get(FacilitiesViewModel::class.java)
        setContentView(binding.root)
        // initViews must precede getFacilities, which calls uiFunctions.showPB and loginData.
        initViews()
        getFacilities()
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
        uiFunctions = UIFunctions(this,
            binding
        )
    }
    private fun observers() {
        // Tied to the activity's lifecycle, so responses are handled only while it is started.
        facilitiesViewModel.gFacilitiesResponse().observe(this) {
            when (it.code) {
                200 -> {
                    if (it.facilitiesList.size != 0) {
                            // The list is replaced rather than appended to, and initRV builds a
                            // fresh adapter on each successful response.
                            facilitiesList = it.facilitiesList
                            initRV()
                            uiFunctions.hidePB()
                    } else {
                        UtilFunctions.showToast(this, "No Facilities Found")
                        uiFunctions.hidePB()
                    }
                }

                // A 195 repeats the request, and the progress indicator stays visible while it is
                // pending.
                195 -> {
                    retryAPI()
                }

                else -> {
                    UtilFunctions.showToast(this, "Something went wrong")
                    uiFunctions.hidePB()
                }
            }
        }
    }
    private fun initRV() {
        facilitiesAdapter = FacilitiesAdapter(this,facilitiesList)
        binding.facilitiesRV.layoutManager = StaggeredGridLayoutManager(
            2, StaggeredGridLayoutManager.VERTICAL
        )
        binding.facilitiesRV.adapter = facilitiesAdapter
    }

    private fun getFacilities() {
        uiFunctions.showPB()
        loginData.getUserID()
        facilitiesViewModel.gFacilities()
    }

    private fun retryAPI() {
        // Trace: responses of 195 raise apiRTY from 0 to 1, 2 and 3, each time sending a new
        // request. The fourth 195 finds apiRTY at 3, so it shows the toast instead. That allows at
        // most four requests.
        if (apiRTY < 3) {
            apiRTY += 1
            getFacilities()
        } else {
            UtilFunctions.showToast(this, "Server Taking Longer Time")
            uiFunctions.hidePB()
        }
    }
}
