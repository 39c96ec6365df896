package landetro.mobileapps.akgmch.enquiryModule.supportFunctions

import android.content.Context
import android.os.AsyncTask
import android.util.Log

import landetro.mobileapps.akgmch.R

import java.util.Properties

import javax.activation.DataHandler
import javax.activation.FileDataSource
import javax.mail.Authenticator
import javax.mail.Message
import javax.mail.PasswordAuthentication
import javax.mail.Session
import javax.mail.Transport
import javax.mail.AuthenticationFailedException
import javax.mail.MessagingException
import javax.mail.internet.InternetAddress
import javax.mail.internet.MimeBodyPart
import javax.mail.internet.MimeMessage
import javax.mail.internet.MimeMultipart

/**
 * Sends one mail over SMTP on a background thread, with an optional file attached after the text;
 * onMailSend, or onMailFailed when the send failed, then runs on the main thread.
 */
class SendMailWithImageTask(
    private val context: Context,
    private val from: String,
    private val to: String,
    private val subject: String,
    private val message: String,
    private val password: String,
    private val imagePath: String?,
    private val onMailSend: () -> Unit,
    private val onMailFailed: () -> Unit,
) : AsyncTask<Void, Void, Boolean>() {

    override fun onPreExecute() {
        super.onPreExecute()
    }

    override fun onPostExecute(result: Boolean?) {
        super.onPostExecute(result);
        // doInBackground gives true only once the mail went out.
        if (result == true) onMailSend() else onMailFailed()
    }

    override fun doInBackground(vararg param: Void): Boolean {
        val props = Properties()

        props["mail.smtp.host"] = context.getString(R.string.smtp_host)
        // The SMTPS port expects TLS from the first byte, so the SSL socket factory wraps the
        // connection; fallback false forbids retrying on a plain socket.
        props["mail.smtp.socketFactory.port"] = context.getString(R.string.smtp_port)
        props["mail.smtp.socketFactory.class"] = "javax.net.ssl.SSLSocketFactory"
        props["mail.smtp.auth"] = "true"
        props["mail.smtp.port"] = context.getString(R.string.smtp_port)
        props["mail.smtp.socketFactory.fallback"] = "false"
        props.setProperty("mail.smtp.quitwait", "false")

        // getDefaultInstance keeps the first session made in the process, so later calls get its
        // settings and authenticator, not these.
        val session =
            Session.getDefaultInstance(props, object : Authenticator() {
                override fun getPasswordAuthentication(): PasswordAuthentication {
                    return PasswordAuthentication(from, password)
                }
            })

        try {
            val mm = MimeMessage(session)

            mm.setFrom(InternetAddress(from))

            mm.addRecipient(
                Message.RecipientType.TO,
                InternetAddress(to)
            )
            mm.subject = subject

            val messageBodyPart = MimeBodyPart()
            messageBodyPart.setText(message)

            val multipart = MimeMultipart()
            multipart.addBodyPart(messageBodyPart)

            // The text part is always first; a file part is added only for a non-null, non-empty
            // path.
            if (imagePath != null && imagePath.isNotEmpty()) {
                val attachmentBodyPart = MimeBodyPart()
                val source = FileDataSource(imagePath)
                attachmentBodyPart.dataHandler = DataHandler(source)
                // Takes the last path segment, so the recipient sees the file's own name.
                attachmentBodyPart.fileName = source.name
                multipart.addBodyPart(attachmentBodyPart)
            }

            // Set the content of the message
            mm.setContent(multipart)

            // Connects, sends and closes in one blocking call, which is why this runs off the main
            // thread.
            Transport.send(mm)
            return true

        } catch (mae: AuthenticationFailedException) {
            // Must stay before the MessagingException branch, which it extends, or that branch
            // would take it.
            Log.e("Test", "Authentication error: ${mae.message}")
        } catch (e: MessagingException) {
            e.printStackTrace()
            Log.e("Test", "Messaging error: ${e.message}")
        }

        return false
    }
}
