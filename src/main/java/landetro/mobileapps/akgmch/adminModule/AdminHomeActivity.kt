/*
 * Gives an admin a screen to pick a department, then a doctor, then a start date, and list that
 * doctor's bookings for the date. From that list it can cancel one token or many at once, repeat a
 * booking, log out, or save a view as a PNG in Downloads. On creation one request loads
 * departments and doctors together. The department spinner filters the doctor list, the doctor
 * spinner sets doctorId, and picking a date fetches bookings once a doctor is chosen. Each server
 * call follows the same order: reset the view model's response, start the request, then observe
 * the response with this activity as lifecycle owner. Selected ids, the loaded bookings and the
 * retry counter are activity fields that these callbacks share.
 */
package landetro.mobileapps.akgmch.adminModule

import android.app.DatePickerDialog
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.View
import android.widget.AdapterView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import landetro.mobileapps.akgmch.adminModule.supportFunctions.Controller
import landetro.mobileapps.akgmch.adminModule.supportFunctions.DepartmentAdapterSpinner
import landetro.mobileapps.akgmch.adminModule.supportFunctions.DoctorAdapterSpinner
import landetro.mobileapps.akgmch.adminModule.supportFunctions.UIFunctions
import landetro.mobileapps.akgmch.bookAppointmentModule.step2.apiFunctions.DepartmentViewModel
import landetro.mobileapps.akgmch.bookAppointmentModule.step2.modalClass.Department
import landetro.mobileapps.akgmch.bookAppointmentModule.step3.modalClass.Doctor
import landetro.mobileapps.akgmch.bookAppointmentModule.step4.patientDetails.modalClass.SelectedPatientDetails
import landetro.mobileapps.akgmch.bookingHistory.BookingHistoryAdapter
import landetro.mobileapps.akgmch.bookingHistory.apiFunctions.BookingHistoryViewModel
import landetro.mobileapps.akgmch.bookingHistory.modalClass.BookingHistory
import landetro.mobileapps.akgmch.bookingHistory.supportFunctions.CancelTokenAlert
import landetro.mobileapps.akgmch.databinding.ActivityAdminHomeBinding
import landetro.mobileapps.akgmch.homeModule.UIFunctions.LogoutDialog
import landetro.mobileapps.akgmch.zCommonFunctions.CallIntent
import landetro.mobileapps.akgmch.zCommonFunctions.UtilFunctions
import landetro.mobileapps.akgmch.zSharedPreferences.LoginData
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

@AndroidEntryPoint
class AdminHomeActivity : Hilt_AdminHomeActivity() {
    //PB
    private lateinit var uiFunctions: UIFunctions
    //Vms
    private lateinit var departmentViewModel: DepartmentViewModel
    /**
     * Drives three request flows used below (bookings by doctor and date, single cancel and bulk
     * cancel), each with its own reset call, request call and response LiveData.
     */
    private lateinit var bookingHistoryViewModel: BookingHistoryViewModel
    //CancelToken Alert
    private lateinit var cancelTokenAlert: CancelTokenAlert
    //Tokens
    private var cancelTokenapiRTY = 0
    //Logout
    lateinit var logoutDialog: LogoutDialog
    lateinit var loginData: LoginData

    //Departments and Doctors
    private var clickType = 0
    /**
     * Filled from the 200 response. The department spinner shows it behind a placeholder, so
     * spinner position p maps to departmentsList[p - 1].
     */
    var departmentsList = ArrayList<Department>()
    /**
     * Every doctor from the same response. filterDoctorsByDepartment picks from it by comparing
     * each doctor's department field with the chosen department id.
     */
    private var DoctorList = ArrayList<Doctor>()
    /**
     * -1 means nothing is chosen. The spinner placeholders set these back to -1, and the date
     * listener fetches bookings only when doctorId is not -1.
     */
    var departmentId = -1
    var doctorId = -1
    /**
     * Bookings last loaded for the chosen doctor and start date. The end-date field's click reads
     * it to decide whether a bulk cancel can start, so it is cleared when a fetch returns no
     * bookings.
     */
    private var bookingsHistoryList = ArrayList<BookingHistory>()
    /**
     * Comma-separated booking ids, rebuilt from scratch by each bulk cancel, e.g. ids 11, 12 and
     * 13 give "11,12,13".
     */
    private var cancelledTokensList = ""

    //Date picker
    private val cal = Calendar.getInstance()
    private var selDateFilter: String = ""
    /**
     * Start date sent with the bookings request, in yyyy-MM-dd form as set by the date listener.
     * It stays empty until a date is picked.
     */
    private var selStartDate = ""
    private var selEndDate : String = ""
    /**
     * The shared cal is updated before formatting, so the next picker opens on the date last
     * chosen. DatePicker months and Calendar.MONTH are both zero-based, so monthOfYear 2 comes out
     * as "-03-" in the string. Locale.US keeps the digits ASCII whatever the device locale.
     */
    private val dateSetListener = DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
        cal[Calendar.YEAR] = year
        cal[Calendar.MONTH] = monthOfYear
        cal[Calendar.DAY_OF_MONTH] = dayOfMonth
        val selectedDateForCalculation = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(cal.time)
        // The start-date field's click sets clickType to 1 before the picker opens. Any other
        // value sends the date to the end-date field instead.
        if (clickType ==1) {
            selStartDate = selectedDateForCalculation
            binding.etSelectStartDate.setText(selectedDateForCalculation)
            // Picking a date before a doctor only shows a warning. The date is still kept in
            // selStartDate and used by the next fetch.
            if (doctorId != -1){
                getHistoryBookings()
            }else{
                UtilFunctions.showToast(this, "Please Select Doctor")
            }
        }else{
            selEndDate = selectedDateForCalculation
            binding.etSelectEndDate.setText(selectedDateForCalculation)
        }
    }
    //Adapter
    private lateinit var bookingHistoryAdapter: BookingHistoryAdapter
    /**
     * Booking last sent for cancellation, kept so cancelTokenRetryAPI can resend the same one.
     */
    private var cancelTokenDetails = BookingHistory()
    lateinit var binding: ActivityAdminHomeBinding
    /**
     * Setup order matters: binding must exist before initViews hands it to UIFunctions, and
     * uiFunctions must exist before any spinner callback or response observer uses it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        departmentViewModel = ViewModelProvider(this)[DepartmentViewModel::class.java]
        bookingHistoryViewModel = ViewModelProvider(this)[BookingHistoryViewModel::class.java]
        binding = ActivityAdminHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Both shared Controller fields are set to 2 each time this screen is created, before any
        // history or cancel flow runs.
        Controller.historyOpenedFrom = 2
        Controller.tokenCancelledFrom = 2
        initViews()
        initUIFunctions()
        onClickListeners()
        homeOnClickListener()
        callAPIandObserve()
    }

    private fun initUIFunctions() {
        // The dialog calls logout when confirmed.
        logoutDialog = LogoutDialog(layoutInflater, this, this::logout)
        loginData = LoginData(this)
    }

    /**
     * Clears the stored login status first, then opens the login screen with the logout flag set
     * to true.
     */
    private fun logout() {
        loginData.putUserLoginStatus(false)
        CallIntent.goToLoginActivityFromLogout(true,this,this)
    }


    private fun callAPIandObserve() {
        // Departments and doctors are requested each time the screen opens.
        getDepartmentList()
        Log.e("Test", "GET Departments API Called")
        observers()
    }

    private fun observers() {
        // The response is observed with this activity as owner, so results arrive only while it is
        // active. On 200 both lists are replaced and the department spinner is rebuilt; codes
        // other than 195 and 200 get no handling.
        departmentViewModel.gDeptDoctorsListResponse().observe(this) {
            when(it.code) {
                195 -> UtilFunctions.showToast(this, "Something went Wrong in AHA")
                200 -> {
                    departmentsList = it.departmentsList
                    DoctorList = it.doctorsList
                    initDepartmentSpinner()
                }
            }
        }
    }

    private fun getDepartmentList() {
        departmentViewModel.gDeptDoctorsList()
    }


    private fun initDepartmentSpinner() {
        // Prepends a placeholder with id -1, so position 0 means no choice and real departments
        // start at position 1.
        val customDepartmentList = listOf(Department(-1, "Select Department", "image", false)) + departmentsList
        val adapter = DepartmentAdapterSpinner(this, android.R.layout.simple_spinner_item, customDepartmentList)
        binding.spSelectDepartment.adapter = adapter
        binding.spSelectDepartment.onItemSelectedListener = object: AdapterView.OnItemSelectedListener{
            // Picking position 2 sets departmentId from departmentsList[1]. Any change, including
            // a return to the placeholder, rebuilds the doctor spinner from the filtered list.
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long,
            ) {
                Log.e("Test", "Selected Position $position , Dept Id : ${customDepartmentList[position].departmentId}")
                if (position != 0) {
                    departmentId = departmentsList[position-1].departmentId
                    filterDoctorsByDepartment(departmentId)
                }else {
                    // With -1 the filter keeps only doctors whose department field is -1.
                    departmentId = -1
                    filterDoctorsByDepartment(departmentId)
                }
            }
            override fun onNothingSelected(p0: AdapterView<*>?) {

            }

        }
    }



    /**
     * A linear scan of DoctorList that keeps the original order. An empty result leaves only the
     * placeholder in the doctor spinner.
     */
    fun filterDoctorsByDepartment(departmentId: Int) {
        val filteredDoctorsList = ArrayList<Doctor>()
        for (doctor in DoctorList) {
            if (departmentId == doctor.department) {
                    filteredDoctorsList.add(doctor)
            }
        }

        initDoctorsSpinner(filteredDoctorsList)

    }

    private fun initDoctorsSpinner(filteredDoctorsList: ArrayList<Doctor>) {
        // Uses the same placeholder scheme as departments: position p maps to
        // filteredDoctorsList[p - 1]. The listener reads the list captured here, not DoctorList.
        val customDoctorsList = listOf(Doctor(-1, "Select Doctor", -1)) + filteredDoctorsList
        val adapter = DoctorAdapterSpinner(this, android.R.layout.simple_spinner_item, customDoctorsList)
        binding.spSelectDoctor.adapter = adapter
        binding.spSelectDoctor.onItemSelectedListener = object:AdapterView.OnItemSelectedListener{
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long,
            ) {
                    if (position != 0) {
                        doctorId = filteredDoctorsList[position-1].doctorId
                    } else {
                        doctorId = -1
                        // On the placeholder, the list area switches to its empty-content message,
                        // and doctorId -1 keeps the date listener from fetching.
                        uiFunctions.toggleEmptyContentVisibility(true, "Select Doctor and OP Date")
                    }
                if (departmentId != -1 && doctorId != -1) {
                    uiFunctions.resetDate()
                }
                    Log.e("Test", "Selected Position $position")
            }
            override fun onNothingSelected(p0: AdapterView<*>?) {
            }

        }
    }


    private fun onClickListeners() {
        binding.etSelectStartDate.setOnClickListener {
            // Marks the picker as choosing the start date, which makes the date listener fetch
            // bookings.
            clickType = 1
            initDatePicker()
        }
        // The end-date field starts a bulk cancel of the loaded bookings rather than opening a
        // picker.
        binding.etSelectEndDate.setOnClickListener {
            if (bookingsHistoryList.isNotEmpty()) {
                prepareBulksTokensToCancel()
            }else {
                UtilFunctions.showToast(this, "No Bookings Found")
            }

        }
        binding.logoutBt.setOnClickListener {
            logoutDialog.openLogoutConfirmationDialog()
        }
    }

    /**
     * Rebuilds the id string from every loaded booking, cancelled or not, and collects those with
     * isCancelled 0 separately. Example: ids 11 (cancelled), 12 and 13 give "11,12,13" and two
     * active bookings, so the request is sent. If every booking is cancelled, only a toast
     * appears.
     */
    private fun prepareBulksTokensToCancel() {
        cancelledTokensList = ""
        val notCancelledList = ArrayList<BookingHistory>()
        for (indexedBooking in bookingsHistoryList.withIndex()) {
            if (indexedBooking.value.isCancelled == 0){
                notCancelledList.add(indexedBooking.value)
            }
            // The first booking starts the string and each later one is appended after a comma, so
            // no comma leads or trails.
            if (indexedBooking.index == 0) {
                cancelledTokensList = indexedBooking.value.bookingId.toString()
            }else {
                cancelledTokensList = cancelledTokensList .plus(",").plus(indexedBooking.value.bookingId.toString())
            }

        }
        if (notCancelledList.isNotEmpty()) {
            // Follows the same reset, request and observe order as the single cancel.
            bookingHistoryViewModel.resetCancelBulkTokenResponse()
            bookingHistoryViewModel.cancelBulkToken(cancelledTokensList)
            cancelBulkTokensObserver()
        }else {
            UtilFunctions.showToast(this, "No Active Tokens")
        }

    }

    private fun cancelBulkTokensObserver() {
        // Code 195 shows no message here. On 200 the bookings are fetched again, so the list shows
        // their new states.
        bookingHistoryViewModel.cancelBulkTokenResponse().observe(this) {
            when(it.code) {
                195 -> {}
                200 -> {
                    UtilFunctions.showToast(this, "Tokens Cancelled Successfully")
                    getHistoryBookings()
                }
                else -> {
                    UtilFunctions.showToast(this, "Something went wrong")
                }
            }
        }
    }

    private fun initDatePicker() {
        // Opens on the date held in cal, which is today the first time and the last pick after
        // that.
        val datePickerDialog = DatePickerDialog(
            this@AdminHomeActivity,
            
            dateSetListener,

            cal.get(Calendar.YEAR),
            cal.get(Calendar.MONTH),
            cal.get(Calendar.DAY_OF_MONTH)
        )
        datePickerDialog.show()
    }

    private fun homeOnClickListener() {
        binding.icHome.setOnClickListener {
            // Home closes this activity rather than starting another one.
            finish()
        }
    }

    private fun initViews() {
        uiFunctions = UIFunctions(this, binding)
        // The alert is handed cancelToken to call with the chosen booking.
        cancelTokenAlert = CancelTokenAlert(layoutInflater, this, this::cancelToken)
    }

    private fun cancelToken(bookingHistory: BookingHistory) {
        // Stored before the request so a retry can reuse the same booking.
        cancelTokenDetails = bookingHistory
        // A fresh response, so the observers of earlier cancels and their result stay out of this one.
        bookingHistoryViewModel.resetCancelTokenResponse()
        bookingHistoryViewModel.cancelToken(bookingHistory.bookingId)
        tokenObservers()
    }

    private fun tokenObservers() {
        // On 200 the retry counter resets and the list reloads. On 195 the cancel is retried
        // through cancelTokenRetryAPI. Other codes get no handling here.
        bookingHistoryViewModel.cancelTokenResponse().observe(this) {
            when(it.code) {
                200 -> {
                    cancelTokenapiRTY = 0
                    UtilFunctions.showToast(this, "Token Cancelled Successfully")
                    getHistoryBookings()
                }
                195 ->cancelTokenRetryAPI()
            }
        }
    }


    private fun initRV() {
        // A new adapter is built on each non-empty fetch, over the current list and with the
        // cancel and repeat callbacks below.
        bookingHistoryAdapter = BookingHistoryAdapter(bookingsHistoryList, this::onCancelTokenClicked, this::onRepeatBookingClicked, this)
        binding.bookingsHistory.layoutManager = LinearLayoutManager(binding.bookingsHistory.context, LinearLayoutManager.VERTICAL, false)
        binding.bookingsHistory.adapter = bookingHistoryAdapter
    }


    private fun onRepeatBookingClicked(bdRepeat: BookingHistory) {
        // The chosen booking is placed in SelectedPatientDetails.historyPatient before the booking
        // screen opens.
        SelectedPatientDetails.historyPatient = bdRepeat
        CallIntent.gotoBookAppointmentActivity(false, this, this)
    }

    private fun onCancelTokenClicked(bdCancel: BookingHistory, cancelType: Int) {
        // Only cancelType 1 opens the confirmation dialog; other values do nothing.
        when(cancelType){
            1 -> cancelTokenAlert.openCancelTokenConfirmationDialog(bdCancel)
        }
    }

    private fun getHistoryBookings() {
        // Shows the progress bar. Every branch of the bookings observer hides it again.
        uiFunctions.showPB()
        bookingHistoryViewModel.resetBookingsByDoctorId()
        // Sends the current doctorId and selStartDate, so a refetch after a cancel uses whatever
        // is selected at that moment.
        bookingHistoryViewModel.getBookingsByDoctorId(doctorId, selStartDate)
        getBookingsObserver()
    }

    private fun getBookingsObserver() {
        bookingHistoryViewModel.getBookingsByDoctorIdResponse().observe(this) {
            when(it.code) {
                195 -> {
                    uiFunctions.hidePB()
                    UtilFunctions.showToast(this, "Something went wrong")
                }
                200 -> {
                    // A non-empty list replaces bookingsHistoryList and gets a fresh adapter. An
                    // empty one clears the old list, so a later end-date click reports that no
                    // bookings were found.
                    if (it.bookingsList.size != 0) {
                        bookingsHistoryList = it.bookingsList
                        initRV()
                        uiFunctions.toggleEmptyContentVisibility(false, "No Bookings Found")
                        uiFunctions.hidePB()
                    }else {
                        bookingsHistoryList.clear()
                        uiFunctions.toggleEmptyContentVisibility(true, "No Bookings Found")
                        UtilFunctions.showToast(this, "No Bookings Found")
                        uiFunctions.hidePB()
                    }
                }
                else -> {
                    uiFunctions.hidePB()
                    UtilFunctions.showToast(this, "Something went wrong")
                }
            }
        }
    }



    private fun cancelTokenRetryAPI() {
        // Allows at most 3 retries per cancel: the counter restarts once a cancel ends.
        if (cancelTokenapiRTY < 3) {
            cancelTokenapiRTY++
            cancelToken(cancelTokenDetails)

        }else {
            cancelTokenapiRTY = 0
            UtilFunctions.showToast(this, "Server Taking Longer Time")
            uiFunctions.hidePB()
        }
    }

    /**
     * Keeps the view in tokenLayout, which every later save draws from, so this must run before
     * any save.
     */
    private fun onDownloadTokeClicked(view: View) {
        tokenLayout = view
        checkAndroidVersionAndCallStorage()
    }

    /**
     * permissions holds only those that checkAllStoragePermissions found missing. Each granted
     * entry starts a save and each denied one shows a toast, so with both granted the layout is
     * saved twice.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_STORAGE_PERMISSION) {
            for (i in permissions.indices) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    Log.e("Test", "Permission Granted")
                    downloadLayoutAsBitmap()
                } else {
                    Log.e("Test", "Permission Denied")
                    UtilFunctions.showToast(this, "Storage Permission Denied")
                }

            }
        }
    }

    private fun checkAndroidVersionAndCallStorage() {
        // On API 33 and above no storage permission is requested, and the save goes straight
        // ahead.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) { //13
            Log.e("Test", "Version 13 and above")
            downloadLayoutAsBitmap()
        }else {
            checkAllStoragePermissions()
        }
    }

    private fun checkAllStoragePermissions() {
        val permissions = listOf(
            android.Manifest.permission.READ_EXTERNAL_STORAGE,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        // Keeps only the permissions not yet granted. If none remain, the save runs at once;
        // otherwise the result arrives in onRequestPermissionsResult with request code 100.
        val permissionsToRequest = permissions.filter { permission ->
            ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED
        }
        if (permissionsToRequest.isNotEmpty()) {
            ActivityCompat.requestPermissions(
                this,
                permissionsToRequest.toTypedArray(),
                REQUEST_STORAGE_PERMISSION
            )
        } else {
            Log.e("Test", "Permission already Granted")
            downloadLayoutAsBitmap()
        }
    }

    private fun viewToBitmap(view: View): Bitmap {
        // The bitmap takes the view's current laid-out size. A view with zero width or height
        // makes createBitmap throw IllegalArgumentException.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // draw paints the view and its children onto the bitmap through the canvas.
        view.draw(canvas)
        return bitmap
    }

    private fun downloadLayoutAsBitmap() {
        val bitmap = viewToBitmap(tokenLayout)
        saveBitmapToDownloads(bitmap)
    }

    private lateinit var tokenLayout: View
    /**
     * Request code that onRequestPermissionsResult matches to pick out this activity's storage
     * request.
     */
    private val REQUEST_STORAGE_PERMISSION = 100


    fun getCurrentTimeWithoutSpecialCharacters(): String {
        // Uses hours, minutes and seconds only, so 14:05:09 gives "140509". Saves in the same
        // second, or at the same time on another day, get the same name.
        val dateFormat = SimpleDateFormat("HHmmss", Locale.getDefault())
        val currentTime = Date()
        return dateFormat.format(currentTime)
    }

    private fun saveBitmapToDownloads(bitmap: Bitmap) {
        val downloadsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        if (!downloadsDir.exists()) {
            downloadsDir.mkdirs()
        }

        // Name the file after the current time of day
        val fileName = "${getCurrentTimeWithoutSpecialCharacters()}.png"
        // Opening a FileOutputStream on a name that already exists replaces that file's contents.
        val file = File(downloadsDir, fileName)

        try {
            val outputStream = FileOutputStream(file)
            // PNG is lossless, so the quality value 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
            outputStream.flush()
            outputStream.close()
            UtilFunctions.showToast(this, "Saved to Downloads")
        } catch (e: IOException) {
            Log.e("Test", e.message.toString())
            e.printStackTrace()
            UtilFunctions.showToast(this, "Failed to download image")
        }
    }

}
