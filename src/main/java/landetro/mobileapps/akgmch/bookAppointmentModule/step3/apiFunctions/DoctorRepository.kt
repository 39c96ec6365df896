package landetro.mobileapps.akgmch.bookAppointmentModule.step3.apiFunctions

import landetro.mobileapps.akgmch.zAPIEndPoints.ApiHelper

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DoctorRepository @Inject constructor(private val apiHelper: ApiHelper) {
    /**
     * Holds the last response of each call.
     */
    private var doctorsListResponse = DoctorsListResponse()
    private var shiftDetailsResponse = ShiftDetailsResponse()
    private var tokenDetailsResponse = TokenDetailsResponse()
    private var bookedTokenDetailsResponse = BookedTokenDetailsResponse()

    /**
     * Never throws: on failure the default response (code 195) is returned instead.
     */
    suspend fun gDoctorsList(): DoctorsListResponse {
        try {
            withContext(Dispatchers.IO) { doctorsListResponse = apiHelper.gDoctorsList() }
        } catch (e: Exception) {
            doctorsListResponse = DoctorsListResponse()
        }
        return doctorsListResponse
    }

    suspend fun gDoctorShiftDetails(doctorId: Int): ShiftDetailsResponse {
        try {
            withContext(Dispatchers.IO) { shiftDetailsResponse = apiHelper.gDoctorShiftDetails(doctorId) }
        } catch (e: Exception) {
            shiftDetailsResponse = ShiftDetailsResponse()
        }
        return shiftDetailsResponse
    }

    suspend fun gTokenDetails(shiftId: Int, doctorId: Int, opDate: String): TokenDetailsResponse {
        try {
            withContext(Dispatchers.IO) { tokenDetailsResponse = apiHelper.gTokenDetails(shiftId, doctorId, opDate) }
        } catch (e: Exception) {
            tokenDetailsResponse = TokenDetailsResponse()
        }
        return tokenDetailsResponse
    }

    suspend fun gBookedTokenDetails(shiftId: Int, doctorId: Int, opDate: String): BookedTokenDetailsResponse {
        try {
            withContext(Dispatchers.IO) { bookedTokenDetailsResponse = apiHelper.gBookedTokenDetails(shiftId, doctorId, opDate) }
        } catch (e: Exception) {
            bookedTokenDetailsResponse = BookedTokenDetailsResponse()
        }
        return bookedTokenDetailsResponse
    }
}
