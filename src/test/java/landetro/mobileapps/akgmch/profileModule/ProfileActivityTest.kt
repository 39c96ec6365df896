/*
 * Logs in seeded user 1 by writing LoginData directly, then opens the profile and follows two
 * paths from it. The first edits the name through UserProfileActivity and checks the result on the
 * resumed profile and through a raw login request to the backend. The second picks a picture in
 * UpdateProfilePicActivity and checks the stored URL against the uploaded bytes. tap() pairs a
 * click with building whichever activity that click launched, so each sub-screen runs from the
 * intent the profile built.
 */
package landetro.mobileapps.akgmch.profileModule

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView

import backend.BackendServer

import com.google.gson.JsonParser

import java.io.File

import landetro.mobileapps.akgmch.R
import landetro.mobileapps.akgmch.TestSupport
import landetro.mobileapps.akgmch.TestSupport.idleUntil
import landetro.mobileapps.akgmch.profileModule.updateProfilePic.UpdateProfilePicActivity
import landetro.mobileapps.akgmch.profileModule.userProfile.UserProfileActivity
import landetro.mobileapps.akgmch.zSharedPreferences.LoginData

import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class ProfileActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Kept as a controller rather than the activity, so the test can drive its lifecycle with
     * pause and resume.
     */
    private lateinit var profile: ActivityController<ProfileActivity>

    /** Logged in as seeded user 1, as login stores her, with the profile open. */
    @Before
    fun loggedIn() {
        TestSupport.freshBackend()
        LoginData(app).saveUser(1, "Asha Menon", "9847000001", "REG1001", false, 34, 2, "Kannur", "Sreeragam", "")
        profile = Robolectric.buildActivity(ProfileActivity::class.java).setup()
    }

    /** Taps [view] on the profile and opens the screen it starts. */
    private fun <T : Activity> tap(view: Int, screen: Class<T>): T {
        profile.get().findViewById<View>(view).performClick()
        // Takes the intent from the application's shadow, so the opened screen receives the extras
        // the profile put on it.
        return Robolectric.buildActivity(screen, shadowOf(app).nextStartedActivity).setup().get()
    }

    private fun shownName() = profile.get().findViewById<TextView>(R.id.userName).text.toString()

    @Test
    fun aSavedNameShowsOnTheProfileAndAtTheNextLogin() {
        assertEquals("Asha Menon", shownName())
        val form = tap(R.id.editiconBT, UserProfileActivity::class.java)
        assertEquals("Asha Menon", form.findViewById<EditText>(R.id.etUserName).text.toString())
        assertTrue(form.findViewById<RadioButton>(R.id.female).isChecked)
        form.findViewById<EditText>(R.id.etUserName).setText("Asha Menon Nair")
        form.findViewById<View>(R.id.submitBT).performClick()
        idleUntil { form.isFinishing }
        // Pausing and resuming makes the profile refresh on resume; the following assertion shows
        // the new name reached it there rather than at creation.
        profile.pause().resume()
        assertEquals("Asha Menon Nair", shownName())
        // Logs in over plain HTTP, bypassing the app, so the check covers what the backend stored
        // rather than only local data; BackendServer matches the user name case-insensitively and
        // the mobile number exactly.
        val login = OkHttpClient().newCall(Request.Builder().url(BackendServer.baseUrl() + "saycureLogin.php")
            .post(FormBody.Builder().add("username", "Asha Menon Nair").add("MobileNo", "9847000001").build()).build()).execute()
        val user = JsonParser.parseString(login.body!!.string()).asJsonObject
        // Place and Age were never edited, so they must have been sent back unchanged with the
        // update, since the backend rewrites those fields from the request.
        assertEquals(listOf("200", "Asha Menon Nair", "Kannur", "34"), listOf("code", "Username", "Place", "Age").map { user[it].asString })
    }

    @Test
    fun aPickedPictureIsUploadedAndStored() {
        // A fixed 3000-byte pattern rather than a real image: byte i is i*7 wrapped to a byte, so
        // index 40 gives 280, stored as 24. The final check is therefore byte-for-byte.
        val bytes = ByteArray(3000) { (it * 7).toByte() }
        val file = File(app.cacheDir, "face.png").apply { writeBytes(bytes) }
        val screen = tap(R.id.imagePicker, UpdateProfilePicActivity::class.java)
        screen.findViewById<View>(R.id.btAddPhoto).performClick()
        val pick = shadowOf(screen).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_GET_CONTENT, pick.action)
        // The picker result is delivered directly as a file URI in the cache directory, in place
        // of a real gallery choice.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        idleUntil { screen.isFinishing }
        val url = LoginData(app).getProfileImage()
        assertEquals(url, BackendServer.table("users")[0].asJsonObject["ProfileImage"].asString)
        // BackendServer keeps uploads under the last URL segment, named profile plus the user id,
        // an underscore and a running count, such as profile1_1 with the file's extension.
        assertArrayEquals(bytes, BackendServer.upload(url.substringAfterLast('/')))
    }
}
