/*
 * Gson model of the booking reply; BookRepository returns the 195 default when the call fails.
 */
package landetro.mobileapps.akgmch.bookAppointmentModule.step4.apiFunctions

import com.google.gson.annotations.SerializedName

data class BookTokenResponse(
    @SerializedName("code")
    val code: Int = 195,
    @SerializedName("message")
    val message: String = ""
)
