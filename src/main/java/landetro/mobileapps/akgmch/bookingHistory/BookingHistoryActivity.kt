/*
 * Lists the signed-in user's bookings and lets them cancel or repeat one. onCreate builds the
 * binding and view model, sets up helpers, requests the history and then registers observers on
 * the view model's two responses. A history response fills bookingsHistoryList and rebuilds the
 * RecyclerView adapter, while a successful cancel requests the history again. A response code of
 * 195 leads to a bounded retry, with separate counters for history and cancel calls. cancelToken
 * stores the booking in cancelTokenDetails so a retry can resend the same cancellation.
 */
package landetro.mobileapps.akgmch.bookingHistory

import android.os.Bundle
import android.util.Log
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import landetro.mobileapps.akgmch.bookAppointmentModule.step4.patientDetails.modalClass.SelectedPatientDetails
import landetro.mobileapps.akgmch.bookingHistory.apiFunctions.BookingHistoryViewModel
import landetro.mobileapps.akgmch.bookingHistory.modalClass.BookingHistory
import landetro.mobileapps.akgmch.bookingHistory.supportFunctions.CancelTokenAlert
import landetro.mobileapps.akgmch.bookingHistory.supportFunctions.UIFunctions
import landetro.mobileapps.akgmch.databinding.ActivityBookingHistoryBinding
import landetro.mobileapps.akgmch.zCommonFunctions.CallIntent
import landetro.mobileapps.akgmch.zCommonFunctions.UtilFunctions
import landetro.mobileapps.akgmch.zSharedPreferences.LoginData
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@AndroidEntryPoint
class BookingHistoryActivity : Hilt_BookingHistoryActivity() {
    private lateinit var binding: ActivityBookingHistoryBinding
    private lateinit var loginData: LoginData
    private lateinit var uiFunctions: UIFunctions
    private lateinit var bookingHistoryViewModel: BookingHistoryViewModel
    private lateinit var bookingHistoryAdapter: BookingHistoryAdapter

    private var bookingsHistoryList = arrayListOf<BookingHistory>()
    private var upComingBookingsHistoryList = arrayListOf<BookingHistory>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBookingHistoryBinding.inflate(layoutInflater)
        bookingHistoryViewModel = ViewModelProvider(this)[BookingHistoryViewModel::class.java]
        setContentView(binding.root)
        initViews()
        // Requesting before the observers exist still works with LiveData, which hands its latest
        // value to an observer once it becomes active.
        getHistoryBookings()
        observers()
        onClickListeners()
    }

    private fun onClickListeners() {
        binding.apply {
            icHome.setOnClickListener {
                finish()
            }
        }
    }

    private fun initViews() {
        loginData = LoginData(this)
        uiFunctions = UIFunctions(this, binding)
        // Confirming the dialog calls back into cancelToken, so the cancel request always goes out
        // through this activity.
        cancelTokenAlert = CancelTokenAlert(layoutInflater, this) { cancelToken(it) }
    }


    private lateinit var cancelTokenAlert: CancelTokenAlert


    fun cancelToken(bookingHistory: BookingHistory) {
        // Stored so cancelTokenRetryAPI can resend the same booking after a 195 response.
        cancelTokenDetails = bookingHistory
        bookingHistoryViewModel.cancelToken(bookingHistory.bookingId)

    }

    private fun observers() {
        bookingHistoryViewModel.gBookingHistoryResponse().observe(this) {
            when (it.code) {
                200 -> {
                    // On an empty list neither bookingsHistoryList nor the adapter is replaced;
                    // only a toast is shown and the loader hidden.
                    if (it.bookingsList.size != 0) {
                        bookingsHistoryList = it.bookingsList
                        initRV()
                        uiFunctions.hidePB()
                    } else {
                        UtilFunctions.showToast(this, "No Bookings Found")
                        uiFunctions.hidePB()
                    }

                }

                195 -> {
                    retryAPI()
                }

                else -> {
                    UtilFunctions.showToast(this, "Something went wrong")
                    uiFunctions.hidePB()
                }
            }
        }
        bookingHistoryViewModel.cancelTokenResponse().observe(this) {
            when (it.code) {
                200 -> {
                    cancelTokenapiRTY = 0
                    UtilFunctions.showToast(this, "Token Cancelled Successfully")
                    getHistoryBookings()
                }

                // Codes other than 200 and 195 fall through with no message.
                195 -> {
                    cancelTokenRetryAPI()
                }
            }
        }

    }

    private var cancelTokenDetails = BookingHistory()


    private fun initRV() {

        // A new adapter is built on each non-empty load, including the reload after a cancel, so
        // the list shows the latest non-empty response.
        bookingHistoryAdapter = BookingHistoryAdapter(
            bookingsHistoryList,
            { booking, clickType ->
                onCancelTokenClicked(booking, clickType)
            },
            { booking ->
                onRepeatBookingClicked(booking)
            }, this
        )

        binding.bookingsHistory.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = bookingHistoryAdapter
        }
    }

    fun onRepeatBookingClicked(bookingHistory: BookingHistory) {
        SelectedPatientDetails.historyPatient = bookingHistory
        CallIntent.gotoBookAppointmentActivity(false, this, this)
    }

    /**
     * Takes the first ten characters of oPDate.date (the yyyy-MM-dd part) and everything from
     * index 11 of oPTime.date (the time with six fractional digits), joins them with a space,
     * parses that and reformats it without fractions for isTokenExpired; bookings not yet past are
     * appended to upComingBookingsHistoryList, which nothing here clears.
     */
    private fun filterUpcomingBookings() {
        for (booking in bookingsHistoryList) {
            val tokenDate = booking.oPDate.date.substring(0, 10)
            val tokenTime = booking.oPTime.date.substring(11)

            val tokenDateTime = "$tokenDate $tokenTime"
            val spf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSSSS", Locale.ENGLISH)
            var date = spf.parse(tokenDateTime)

            val tokenExpired = isTokenExpired(SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date))

            if (!tokenExpired)
                upComingBookingsHistoryList.add(booking)
        }

    }

    /**
     * Compares strings, not dates: both use zero-padded yyyy-MM-dd HH:mm:ss, so text order matches
     * time order; on the same day, 09:30:00 sorts before 10:00:00 because '0' comes before '1', so
     * a 09:30 token counts as expired at 10:00.
     */
    private fun isTokenExpired(tokenDate: String): Boolean {
        val date = Date()
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
        val dateToStr = format.format(date)
        Log.e("Test", "TD $tokenDate - ToDs : $dateToStr")
        return tokenDate < dateToStr
    }

    /**
     * This only opens the confirmation; the request itself is sent by the alert's callback to
     * cancelToken.
     */
    fun onCancelTokenClicked(bookingDetails: BookingHistory, clickType: Int) {
        cancelTokenAlert.openCancelTokenConfirmationDialog(bookingDetails)
    }

    private fun getHistoryBookings() {
        // The loader shows on every request, retries included, and is hidden when a response
        // arrives or the retries run out.
        uiFunctions.showPB()
        val userID = loginData.getUserID()
        bookingHistoryViewModel.gBookingHistory(userID)

    }

    /**
     * Counts history retries after 195 answers and is never reset, so the three retries are shared
     * by every history load during this activity's life, including reloads after cancels.
     */
    var apiRTY = 0
    private fun retryAPI() {
        if (apiRTY < 3) {
            apiRTY++
            getHistoryBookings()
        } else {
            UtilFunctions.showToast(this@BookingHistoryActivity, "Server Taking Longer Time")
            uiFunctions.hidePB()
        }
    }

    /**
     * This is kept apart from apiRTY so cancel retries don't use up the history retries. It restarts
     * once a cancel ends, so each cancel gets three retries.
     */
    private var cancelTokenapiRTY = 0
    private fun cancelTokenRetryAPI() {
        // With the counter at 0, 1 and 2 the cancel is resent, so up to three resends follow the
        // first attempt before the toast.
        if (cancelTokenapiRTY < 3) {
            cancelTokenapiRTY++
            cancelToken(cancelTokenDetails)
        } else {
            cancelTokenapiRTY = 0
            UtilFunctions.showToast(this@BookingHistoryActivity, "Server Taking Longer Time")
            uiFunctions.hidePB()
        }
    }
}
