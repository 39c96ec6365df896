package landetro.mobileapps.akgmch.bookAppointmentModule.step3.apiFunctions

import landetro.mobileapps.akgmch.bookAppointmentModule.step3.modalClass.Doctor

import com.google.gson.annotations.SerializedName

/**
 * Answer of getDoctorsList.php; IsLeave of each doctor refers to the LeaveDate sent.
 */
data class DoctorsListResponse(
    @SerializedName("code")
    val code: Int = 195,
    @SerializedName("DoctorsList")
    val doctorsList: ArrayList<Doctor> = ArrayList()
)
