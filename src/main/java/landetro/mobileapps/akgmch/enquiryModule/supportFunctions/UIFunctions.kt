/*
 * Validates the enquiry form held in ActivityEnquiryBinding and, once every field passes, copies
 * the values into an EnquiryData and passes it to onSubmitClicked. showPB and hidePB swap the
 * loading layout and the submit button so a caller can show progress around the send. checkFields
 * stops at the first failing field, marks only that field with an error, and does not call the
 * callback in that case.
 */
package landetro.mobileapps.akgmch.enquiryModule.supportFunctions

import android.content.Context
import android.view.View

import landetro.mobileapps.akgmch.databinding.ActivityEnquiryBinding
import landetro.mobileapps.akgmch.enquiryModule.modalClass.EnquiryData

class UIFunctions(
    private var context: Context,
    private var binding: ActivityEnquiryBinding,
    private val onSubmitClicked: (EnquiryData) -> Unit,
) {

    fun showPB() {
        binding.loadingLt.visibility = View.VISIBLE
        // INVISIBLE keeps the button's space in the layout while the loader shows, unlike GONE
        // used for the loader in hidePB.
        binding.submitBT.visibility = View.INVISIBLE
    }

    fun hidePB() {
        binding.loadingLt.visibility = View.GONE
        binding.submitBT.visibility = View.VISIBLE
    }

    /**
     * The fields are tested in form order, so with both names empty only the first name gets an
     * error until it is filled.
     */
    fun checkFields() {
        val firstName = binding.etFirstName.text.toString()
        val lastName = binding.etLastName.text.toString()
        val contactNumber = binding.contactNumberValue.text.toString()
        val email = binding.mailIDValue.text.toString()
        val subject = binding.subjectValue.text.toString()
        val message = binding.messageValue.text.toString()
        when {
            firstName.isEmpty() -> {
                binding.etFirstName.error = "Missing"
                return
            }
            lastName.isEmpty() -> {
                binding.etLastName.error = "Missing"
                return
            }
            // Only the length is tested: 9 or 11 characters fail, and any 10 characters pass.
            contactNumber.length != 10 -> {
                binding.contactNumberValue.error = "Enter Valid Number"
                return
            }
            // The email is only checked for being non-empty, not for its format.
            email.isEmpty() -> {
                binding.mailIDValue.error = "Missing"
                return
            }
            subject.isEmpty() -> {
                binding.subjectValue.error = "Missing"
                return
            }
            message.isEmpty() -> {
                binding.messageValue.error = "Missing"
                return
            }
            else -> {
                // Values are copied as typed, without trimming, so a field holding only spaces
                // counts as filled.
                val enquiryData = EnquiryData()
                enquiryData.firstName = firstName
                enquiryData.lastName = lastName
                enquiryData.contactNumber = contactNumber
                enquiryData.mailID = email
                enquiryData.subject = subject
                enquiryData.message = message
                onSubmitClicked(enquiryData)
            }
        }
    }
}
