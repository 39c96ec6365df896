package landetro.mobileapps.akgmch

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import backend.BackendServer

import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import javax.imageio.ImageIO

import landetro.mobileapps.akgmch.zSharedPreferences.LoginData

import org.junit.Assert.assertEquals
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Starts the backend stand-in with its seed data and waits on the main looper for the app's background calls. */
object TestSupport {
    fun freshBackend() {
        BackendServer.start()
        BackendServer.reset()
    }

    /** Runs the main looper until [done] holds, for at most thirty seconds. */
    fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting on the main looper")
    }

    /** Waits for the toast [message], then checks that [screen]'s loading view is gone. */
    fun stopsLoadingWith(screen: Activity, message: String) {
        idleUntil { ShadowToast.getTextOfLatestToast() == message }
        assertEquals(View.GONE, screen.findViewById<View>(R.id.loadingLt).visibility)
    }

    /** Every shown text below [view], in layout order. */
    fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Waits until [list] has rows, lays it out on a tall screen and gives the texts of each shown row. */
    fun rows(list: RecyclerView): List<List<String>> {
        idleUntil { (list.adapter?.itemCount ?: 0) > 0 }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).map { texts(list.getChildAt(it)) }
    }

    /** Stores [userId] as the logged-in user, as login does. */
    fun loginAs(userId: Int, admin: Boolean = false) = LoginData(RuntimeEnvironment.getApplication())
        .run { saveUser(userId, "", "", "", admin, 0, 0, "", "", ""); putUserLoginStatus(true) }

    /** Clicks the view [id] in the dialog shown last. */
    fun tapInDialog(id: Int) = ShadowDialog.getLatestDialog().findViewById<View>(id).performClick()

    /** A small JPEG. */
    fun photo(): ByteArray = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", it) }.toByteArray()

    /**
     * Adds [photo] to the media store as a new image, grants the image permission, clicks [picker] and answers the gallery pick
     * with it; returns the image's file (its DATA column). Reads are served from the file without a file descriptor.
     */
    fun pickPhoto(activity: Activity, picker: Int, photo: ByteArray): File {
        val resolver = activity.contentResolver
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, "prescription.jpg")
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        })!!
        val file = resolver.query(uri, arrayOf(MediaStore.Images.Media.DATA), null, null, null)!!.use { it.moveToFirst(); File(it.getString(0)) }
        file.parentFile!!.mkdirs()
        file.writeBytes(photo)
        shadowOf(resolver).registerInputStreamSupplier(uri) { file.inputStream() }
        shadowOf(activity.application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        activity.findViewById<View>(picker).performClick()
        idleUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(uri))
        shadowOf(Looper.getMainLooper()).idle()
        return file
    }
}
