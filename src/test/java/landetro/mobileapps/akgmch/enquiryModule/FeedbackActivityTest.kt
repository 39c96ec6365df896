/*
 * Tests the feedback form that sends its message by mail. Before each test an in-process SMTPS
 * server is started on the host and port from the app's string resources, and the JVM's TLS setup
 * is changed. After each test the server is stopped and the TLS setup is restored. send submits
 * the form and checks the subject, sender, recipient and first text part of the one received
 * message. The tests then check the number of parts for a plain message and for one with a photo,
 * and the failure path when the server is down.
 */
package landetro.mobileapps.akgmch.enquiryModule

import android.view.View
import android.widget.EditText

import com.icegreen.greenmail.configuration.GreenMailConfiguration
import com.icegreen.greenmail.util.GreenMail
import com.icegreen.greenmail.util.ServerSetup

import jakarta.mail.internet.MimeMultipart

import java.security.KeyStore
import java.security.Provider
import java.security.Security
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory

import landetro.mobileapps.akgmch.R
import landetro.mobileapps.akgmch.TestSupport
import landetro.mobileapps.akgmch.TestSupport.idleUntil

import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class FeedbackActivityTest {
    /**
     * Assigned in startMail before each test and stopped in stopMail.
     */
    private lateinit var mail: GreenMail
    /**
     * Holds the provider removed in startMail so stopMail can put it back. It stays null when no
     * provider by that name was installed.
     */
    private var androidTls: Provider? = null
    /**
     * Captured when the test instance is built, before startMail replaces the default, so stopMail
     * can restore the original context.
     */
    private val jvmTls = SSLContext.getDefault()

    /**
     * The SMTP stand-in on the app's smtp_host/smtp_port, taking the app's sender login. Its server socket asks for a cipher the
     * Android TLS provider refuses, so mail tests run on the JVM's own TLS, trusting the stand-in's certificate.
     */
    @Before
    fun startMail() {
        // also() hands back the provider after removing it by name, so it is both removed and
        // remembered.
        androidTls = Security.getProvider("Conscrypt")?.also { Security.removeProvider(it.name) }
        // The server's certificate is loaded from the mail library's bundled PKCS12 resource and
        // used as the only trust source for the new default TLS context.
        val certs = KeyStore.getInstance("PKCS12")
        GreenMail::class.java.getResourceAsStream("/greenmail.p12").use { certs.load(it, "changeit".toCharArray()) }
        val trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).apply { init(certs) }
        SSLContext.setDefault(SSLContext.getInstance("TLS").apply { init(null, trust.trustManagers, null) })
        val app = RuntimeEnvironment.getApplication()
        // The port resource is parsed with toInt, so a non-numeric value fails the setup. The
        // configured user is the sender login the app authenticates with.
        mail = GreenMail(ServerSetup(app.getString(R.string.smtp_port).toInt(), app.getString(R.string.smtp_host), ServerSetup.PROTOCOL_SMTPS))
            .withConfiguration(GreenMailConfiguration.aConfig().withUser("sender@mail.example", "YOUR_APP_PASSWORD"))
        mail.start()
    }

    @After
    fun stopMail() {
        // Teardown runs in reverse order. Inserting at position 1 gives the provider back its top
        // preference.
        mail.stop()
        SSLContext.setDefault(jvmTls)
        androidTls?.let { Security.insertProviderAt(it, 1) }
    }

    /**
     * Only name, subject and message are filled, and the form is expected to accept that.
     */
    private fun submit(activity: FeedbackActivity) {
        activity.findViewById<EditText>(R.id.etFirstName).setText("Asha")
        activity.findViewById<EditText>(R.id.subjectValue).setText("Parking")
        activity.findViewById<EditText>(R.id.messageValue).setText("More shade please")
        activity.findViewById<View>(R.id.submitBT).performClick()
    }

    private fun send(activity: FeedbackActivity): MimeMultipart {
        submit(activity)
        // The screen finishing marks a completed send.
        idleUntil { activity.isFinishing }
        assertEquals("Feedback Sent Successfully", ShadowToast.getTextOfLatestToast())
        val message = mail.receivedMessages.single()
        assertEquals("Parking", message.subject)
        assertEquals("sender@mail.example", message.from.single().toString())
        assertEquals("inbox@mail.example", message.allRecipients.single().toString())
        val parts = message.content as MimeMultipart
        // Mail bodies use CRLF line endings, so they are normalised to LF before comparison. The
        // expected text is built from the name and the message.
        assertEquals("\n\nName : Asha \n\nMessage : More shade please", (parts.getBodyPart(0).content as String).replace("\r\n", "\n"))
        return parts
    }

    private fun open(): FeedbackActivity = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()

    @Test
    fun mailsTheFeedbackAsText() {
        // Without an attachment, the message has only its text part.
        assertEquals(1, send(open()).count)
    }

    @Test
    fun attachesThePickedPhoto() {
        val activity = open()
        val photo = TestSupport.photo()
        // pickPhoto returns the file it picked, and its name must become the attachment's file
        // name.
        val file = TestSupport.pickPhoto(activity, R.id.imagePicker, photo)
        val parts = send(activity)
        assertEquals(2, parts.count)
        assertEquals(file.name, parts.getBodyPart(1).fileName)
        // The attachment's bytes must match the photo exactly.
        assertArrayEquals(photo, parts.getBodyPart(1).inputStream.readBytes())
    }

    @Test
    fun aFailedSendIsSaidSoAndTheFormStays() {
        // The server is stopped before opening the form, so the send cannot connect. stopMail
        // stopping it again is part of the normal teardown.
        mail.stop()
        val activity = open()
        submit(activity)
        idleUntil { ShadowToast.getTextOfLatestToast() == "Feedback not sent. Please try again" }
        assertFalse(activity.isFinishing)
        // After the failure the submit button is visible again, so the user can retry.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.submitBT).visibility)
    }
}
