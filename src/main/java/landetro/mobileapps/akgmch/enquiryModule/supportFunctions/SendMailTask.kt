package landetro.mobileapps.akgmch.enquiryModule.supportFunctions

import android.content.Context

/**
 * Sends a text-only mail: SendMailWithImageTask run without a file. mailSentListener runs on the
 * main thread once the mail went out, mailFailedListener when the send failed.
 */
class SendMailTask(
    context: Context,
    fromEmail: String,
    toEmail: String,
    subject: String,
    message: String,
    password: String,
    mailSentListener: () -> Unit,
    mailFailedListener: () -> Unit,
) {
    private val task =
        SendMailWithImageTask(context, fromEmail, toEmail, subject, message, password, null, mailSentListener, mailFailedListener)

    fun execute() = task.execute()
}
