/*
 * Wraps a JSON reply that holds a numeric code and a list of Patient records under the key
 * PatientDetaislList.
 */
package landetro.mobileapps.akgmch.bookAppointmentModule.step4.patientDetails.modalClass

import com.google.gson.annotations.SerializedName

/**
 * Built without arguments, it holds code 195 and an empty list.
 */
data class GetPatientsDetailsListResponse(
        @SerializedName(value = "code")
        val code: Int = 195,
        @SerializedName(value = "PatientDetaislList")
        val PatientDetaislList: ArrayList<Patient> = ArrayList()
)
