package landetro.mobileapps.akgmch.enquiryModule.supportFunctions

import android.content.Context

/**
 * Sends a text-only mail: SendMailWithImageTask run without a file. mailSentListener runs on the
 * main thread once the send has finished.
 */
class SendMailTask(
    context: Context,
    fromEmail: String,
    toEmail: String,
    subject: String,
    message: String,
    password: String,
    mailSentListener: () -> Unit,
) {
    private val task =
        SendMailWithImageTask(context, fromEmail, toEmail, subject, message, password, null, mailSentListener)

    fun execute() = task.execute()
}
