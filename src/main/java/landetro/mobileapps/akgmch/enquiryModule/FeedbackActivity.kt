/*
 * Collects a name, subject and message from a form, optionally with one gallery image, and sends
 * them as an email through a background mail task. Picking an image goes from the image button
 * through a permission check, then the gallery, then onActivityResult, which stores the image URI
 * and file path and runs a size check that sets imageSelectedFlag. On submit, the fields are
 * validated and the body is formatted. sendMail then uses that flag to choose the plain task or
 * the one with the image. The task's callbacks restore the submit button, and on success they
 * close the screen.
 */
package landetro.mobileapps.akgmch.enquiryModule

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import landetro.mobileapps.akgmch.R
import landetro.mobileapps.akgmch.databinding.ActivityFeedbackBinding
import landetro.mobileapps.akgmch.enquiryModule.supportFunctions.SendMailTask
import landetro.mobileapps.akgmch.enquiryModule.supportFunctions.SendMailWithImageTask
import landetro.mobileapps.akgmch.zCommonFunctions.UtilFunctions
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

@AndroidEntryPoint
class FeedbackActivity : Hilt_FeedbackActivity() {
    /**
     * Set in onCreate before the listeners are attached; every method reads the views through it.
     */
    lateinit var binding: ActivityFeedbackBinding
    /**
     * Assigned only after a successful pick, just before checkImageSize reads it, so it is never
     * read uninitialised along that path.
     */
    lateinit var imageUri: Uri
    /**
     * True only while the last picked image passed the size check. The delete button and a failed
     * check clear it, and sendMail reads it to choose the task.
     */
    var imageSelectedFlag :Boolean = false
    private val STORAGE_PERMISSION_REQUEST_CODE = 100
    private val PICK_IMAGE_REQUEST = 1
    /**
     * Path read from the MediaStore DATA column, or empty when none is found. It reaches a mail
     * task only while imageSelectedFlag is true.
     */
    var imagePath: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFeedbackBinding.inflate(layoutInflater)
        setContentView(binding.root)
        onClickListeners()

    }

    fun onClickListeners(){
        binding.submitBT.setOnClickListener {
            getValues()
        }
        binding.icHome.setOnClickListener {
            finish()
        }
        // The gallery opens at once if the permission is already held, otherwise only after a
        // grant arrives in onRequestPermissionsResult.
        binding.imagePicker.setOnClickListener {
            requestStoragePermission()
        }
        // Clearing the flag is enough to send without an image, because sendMail ignores imagePath
        // and imageUri when the flag is false.
        binding.btDelete.setOnClickListener {
            binding.imagePicker.setImageResource(R.drawable.add_image_mail)
            binding.btDelete.visibility= View.GONE
            imageSelectedFlag= false
            binding.photoErrorTV.visibility = View.GONE
        }
    }
    /**
     * Checks run in order and stop at the first empty field, so one error shows per press. For
     * example, name "A" with an empty subject marks only the subject. Text made only of spaces
     * counts as filled.
     */
    private fun getValues(){
        val name = binding.etFirstName.text.toString()
        val subject = binding.subjectValue.text.toString()
        val message = binding.messageValue.text.toString()

        if(name.isEmpty()){
            binding.etFirstName.error = "Missing"
            return
        }
        if(subject.isEmpty()){
            binding.subjectValue.error = "Missing"
            return
        }
        if(message.isEmpty()){
            binding.messageValue.error = "Missing"
            return
        }

        prepareMail(subject, name, message)

    }

    /**
     * Each label is preceded by two line breaks. For example, name "X" and message "Hi" give
     * "\n\nName : X \n\nMessage : Hi".
     */
    private fun prepareMail(subject: String, name: String,  message: String) {
        sendMail(subject,
                "\n\nName : $name " +
                "\n\nMessage : $message")
    }

    /**
     * Both branches report back through onMailSent or onMailFailed. showPB hides the submit button
     * while a task runs, so it cannot be pressed again until a callback calls hidePB.
     */
    private fun sendMail(subject: String, message: String){
        if (imageSelectedFlag != true){
             SendMailTask(
            context = this,
            fromEmail = "sender@mail.example",
            toEmail = "inbox@mail.example",
            subject = subject,
            message = message,
            password = "YOUR_APP_PASSWORD",
            mailSentListener = { onMailSent() },
            mailFailedListener = { onMailFailed() }
             ).execute()
            showPB()
            UtilFunctions.showToast(this,"Sending Mail...\nPlease wait")
        } else{
            SendMailWithImageTask(
                context = this,
                from = "sender@mail.example",
                to = "inbox@mail.example",
                subject = subject,
                message = message,
                password = "YOUR_APP_PASSWORD",
                imagePath = imagePath,
                onMailSend = { onMailSent() },
                onMailFailed = { onMailFailed() }
            ).execute()
            showPB()
            UtilFunctions.showToast(this,"Sending Mail...\nPlease wait")
        }
    }

    private fun onMailSent(){
        hidePB()
        UtilFunctions.showToast(this,"Feedback Sent Successfully")
        finish()
    }

    private fun onMailFailed(){
        // The form stays filled so the user can send it again.
        hidePB()
        UtilFunctions.showToast(this,"Feedback not sent. Please try again")
    }

    /**
     * showPB and hidePB are opposites, so the progress bar and the submit button are never visible
     * together.
     */
    fun showPB(){
        binding.progressBar.visibility = View.VISIBLE
        binding.submitBT.visibility=View.GONE
    }
    fun hidePB(){
        binding.progressBar.visibility = View.GONE
        binding.submitBT.visibility=View.VISIBLE
    }

    override  fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick keeps the flag, the path and the preview, and the delete button while
        // an image is attached.
        if (requestCode == PICK_IMAGE_REQUEST && resultCode == RESULT_OK && data != null) {
            // The double-bang throws if the result carries no data URI.
            val selectedImage = data.data!!
            imageUri = selectedImage

            imagePath = getRealPathFromUri(selectedImage)

            // The size check runs before the preview loads, so the error text and flag describe
            // the new image even though it is still shown.
            checkImageSize()
            Glide.with(this).load(imageUri).fitCenter().into(binding.imagePicker)
            binding.btDelete.visibility = View.VISIBLE
        }else if (!imageSelectedFlag){
            binding.btDelete.visibility = View.GONE
        }
    }

    /**
     * Decodes the full bitmap, re-encodes it as JPEG at quality 100 into memory, and compares the
     * encoded byte count, not the file size, against the limit. If decoding fails, the bitmap is
     * null and the stream stays at 0 bytes, so the check passes and the flag becomes true.
     */
    private fun checkImageSize(){
        val bitmap = try {
            MediaStore.Images.Media.getBitmap(contentResolver, imageUri)
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
        val byteArrayOutputStream = ByteArrayOutputStream()
        bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream)
        if(byteArrayOutputStream.size()>2097152){
            runOnUiThread {
                UtilFunctions.showToast(this,"Image size exceeds 5MB")
            }
            binding.photoErrorTV.visibility = View.VISIBLE
            // The rejected image is not sent, nor is an earlier one: imagePath now names this one.
            imageSelectedFlag = false
            return
        }else{
            binding.photoErrorTV.visibility = View.GONE
            imageSelectedFlag = true
        }
    }

    private fun getImageFromByteArrayNew(): MultipartBody.Part {
        val bitmap = try {
            MediaStore.Images.Media.getBitmap(contentResolver, imageUri)
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }

        val byteArrayOutputStream = ByteArrayOutputStream()
        var quality = 100 // Set initial JPEG quality
        bitmap?.compress(Bitmap.CompressFormat.JPEG, quality, byteArrayOutputStream)

        // Compress the bitmap until its size is less than or equal to 100 KB
        while (byteArrayOutputStream.size() > 100 * 1024 && quality > 0) {
            byteArrayOutputStream.reset()
            bitmap?.compress(Bitmap.CompressFormat.JPEG, quality, byteArrayOutputStream)
            quality -= 5 // Reduce quality for next iteration
        }

        val byteArray = byteArrayOutputStream.toByteArray()
        val requestBody: RequestBody = RequestBody.create("image/jpeg".toMediaTypeOrNull(), byteArray)

        val file = File(imagePath)
        return MultipartBody.Part.createFormData("uploadfile", file.name, requestBody)
    }


    /**
     * Reads the first row's DATA column. A null cursor yields an empty string.
     */
    private fun getRealPathFromUri(uri: Uri): String {
        val proj = arrayOf(MediaStore.Images.Media.DATA)
        val cursor = contentResolver.query(uri, proj, null, null, null)
        cursor?.moveToFirst()
        val columnIndex = cursor?.getColumnIndex(proj[0])
        val path = columnIndex?.let { cursor?.getString(it) } ?: ""
        cursor?.close()
        return path
    }

    /**
     * Asks for READ_MEDIA_IMAGES on TIRAMISU and later, otherwise READ_EXTERNAL_STORAGE; the same
     * choice is made again when requesting.
     */
    private fun requestStoragePermission() {
        val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Manifest.permission.READ_MEDIA_IMAGES
        } else {
            Manifest.permission.READ_EXTERNAL_STORAGE
        }
        if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
            openGallery()
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.READ_MEDIA_IMAGES),
                    STORAGE_PERMISSION_REQUEST_CODE
                )
            } else {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                    STORAGE_PERMISSION_REQUEST_CODE
                )
            }
        }
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == STORAGE_PERMISSION_REQUEST_CODE) {
            // Only one permission is requested, so only the first result is checked. An empty
            // result, as when the dialog is dismissed, counts as a denial.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openGallery()
            } else {
                UtilFunctions.showToast(this,"Permission not granted")
            }
        }
    }

    /**
     * The chosen image comes back to onActivityResult under PICK_IMAGE_REQUEST.
     */
    private fun openGallery() {
        val intent = Intent(
            Intent.ACTION_PICK,
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        )
        startActivityForResult(intent, PICK_IMAGE_REQUEST)
    }

}
