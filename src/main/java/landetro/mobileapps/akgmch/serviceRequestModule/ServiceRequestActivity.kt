/*
 * Sends a pharmacy or lab order. The user fills the patient form and may attach a prescription
 * photo, picked from the gallery after a storage permission request. checkFields builds a
 * LabDetailsData, validates it, and sends it through ServiceViewModel either alone or with the
 * photo as a multipart part. Both answers arrive on separate LiveData that share onOrderAnswer,
 * which closes the screen on code 200. The photo bytes live in the photo field between picking,
 * deleting and submitting.
 */
package landetro.mobileapps.akgmch.serviceRequestModule

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.View

import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider

import landetro.mobileapps.akgmch.databinding.ActivityServiceRequestBinding
import landetro.mobileapps.akgmch.serviceRequestModule.apiFunctions.ServiceViewModel
import landetro.mobileapps.akgmch.serviceRequestModule.modalClass.LabDetailsData
import landetro.mobileapps.akgmch.zCommonFunctions.ProgressToggle
import landetro.mobileapps.akgmch.zCommonFunctions.UtilFunctions
import landetro.mobileapps.akgmch.zSharedPreferences.LoginData

import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

@AndroidEntryPoint
class ServiceRequestActivity : Hilt_ServiceRequestActivity() {
    private lateinit var binding: ActivityServiceRequestBinding
    private lateinit var serviceViewModel: ServiceViewModel
    private lateinit var progress: ProgressToggle
    private lateinit var loginData: LoginData
    /** The picked prescription photo; without one the typed prescription is sent. */
    private var photo: ByteArray? = null

    /**
     * On RESULT_OK with a uri, the whole image is read into memory and previewed, and the delete
     * button appears. A cancelled pick changes nothing.
     */
    private val pickPhoto = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val uri = result.data?.data
        if (result.resultCode == RESULT_OK && uri != null) {
            photo = contentResolver.openInputStream(uri)?.use { it.readBytes() }
            Glide.with(this).load(uri).fitCenter().into(binding.prescriptionImage)
            binding.btDelete.visibility = View.VISIBLE
        }
    }

    /**
     * The gallery picker opens only after the permission is granted. A refusal shows a toast and
     * leaves photo as it was.
     */
    private val askPermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) pickPhoto.launch(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI))
        else UtilFunctions.showToast(this, "Permission not granted")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityServiceRequestBinding.inflate(layoutInflater)
        serviceViewModel = ViewModelProvider(this).get(ServiceViewModel::class.java)
        setContentView(binding.root)
        loginData = LoginData(this)
        progress = ProgressToggle(binding.loadingLt, binding.submitBT)
        observers()
        onClickListeners()
    }

    private fun onClickListeners() {
        binding.icHome.setOnClickListener { finish() }
        binding.btAddPhoto.setOnClickListener {
            // From Android 13 reading images needs READ_MEDIA_IMAGES instead of READ_EXTERNAL_STORAGE.
            askPermission.launch(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES
                else Manifest.permission.READ_EXTERNAL_STORAGE)
        }
        binding.btDelete.setOnClickListener {
            // Clearing photo makes the next submit require and send the typed prescription
            // instead.
            photo = null
            binding.prescriptionImage.setImageDrawable(null)
            binding.btDelete.visibility = View.GONE
        }
        binding.submitBT.setOnClickListener { checkFields() }
    }

    /** Checks run in form order and stop at the first failure; a photo stands in for the typed prescription. */
    private fun checkFields() {
        // The order is built before any check, with user id and phone taken from LoginData. A
        // checked pharmacy toggle gives Pharmacy, and anything else gives Lab.
        val order = LabDetailsData(
            regNo = binding.etRegNo.text.toString(), patientName = binding.etName.text.toString(),
            address = binding.etAddress.text.toString(), street = binding.etStreet.text.toString(),
            mobileNumber = binding.etMobileNo.text.toString(), prescription = binding.etDescription.text.toString(),
            userID = loginData.getUserID().toString(), phone = loginData.getMobileNo(),
            inputType = if (binding.btPharmarcy.isChecked) "Pharmacy" else "Lab")
        // photo is a mutable property, so it is copied to a local to let the null checks below
        // smart-cast it.
        val image = photo
        // Only name, address, mobile and prescription are checked, so registration number and
        // street may be empty. The first failing branch marks its field and nothing is sent.
        when {
            order.patientName.isEmpty() -> binding.etName.error = "Missing"
            order.address.isEmpty() -> binding.etAddress.error = "Missing"
            order.mobileNumber.length != 10 -> binding.etMobileNo.error = "Enter Valid Number"
            // With a photo, an empty typed prescription passes; without one it is required.
            image == null && order.prescription.isEmpty() -> binding.etDescription.error = "Missing"
            else -> {
                progress.showPB()
                // Without a photo the plain endpoint is used. With one, the bytes go as part
                // uploadfile, named prescription.jpg and labelled image/jpeg.
                if (image == null) serviceViewModel.postLabDetails(order)
                else serviceViewModel.postLabDetailsWithImage(MultipartBody.Part.createFormData("uploadfile",
                    "prescription.jpg", image.toRequestBody("image/jpeg".toMediaTypeOrNull())), order)
            }
        }
    }

    private fun observers() {
        serviceViewModel.postLabDetailsResponse().observe(this) { onOrderAnswer(it.code, it.message) }
        serviceViewModel.postLabDetailsWithImageResponse().observe(this) { onOrderAnswer(it.code, it.message) }
    }

    private fun onOrderAnswer(code: Int, message: String) {
        progress.hidePB()
        // 195 is the repository's answer when the request failed.
        UtilFunctions.showToast(this, if (code == 195) "Server Taking Longer Time" else message)
        // Any code but 200 leaves the form filled so the user can submit again.
        if (code == 200) finish()
    }
}
