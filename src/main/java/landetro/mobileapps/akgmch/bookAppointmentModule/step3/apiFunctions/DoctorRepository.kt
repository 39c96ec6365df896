package landetro.mobileapps.akgmch.bookAppointmentModule.step3.apiFunctions

import landetro.mobileapps.akgmch.zAPIEndPoints.ApiHelper

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DoctorRepository @Inject constructor(private val apiHelper: ApiHelper) {
    /**
     * Holds the last successful responses across calls.
     */
    private var doctorsListResponse = DoctorsListResponse()
    private var shiftDetailsResponse = ShiftDetailsResponse()
    private var tokenDetailsResponse = TokenDetailsResponse()
    private var bookedTokenDetailsResponse = BookedTokenDetailsResponse()

    /**
     * Never throws: on failure the last stored response, or the default, is returned instead.
     */
    suspend fun gDoctorsList(): DoctorsListResponse {
        try {
            withContext(Dispatchers.IO) { doctorsListResponse = apiHelper.gDoctorsList() }
        } catch (e: Exception) {
        }
        return doctorsListResponse
    }

    suspend fun gDoctorShiftDetails(doctorId: Int): ShiftDetailsResponse {
        try {
            withContext(Dispatchers.IO) { shiftDetailsResponse = apiHelper.gDoctorShiftDetails(doctorId) }
        } catch (e: Exception) {
        }
        return shiftDetailsResponse
    }

    suspend fun gTokenDetails(shiftId: Int, doctorId: Int, opDate: String): TokenDetailsResponse {
        try {
            withContext(Dispatchers.IO) { tokenDetailsResponse = apiHelper.gTokenDetails(shiftId, doctorId, opDate) }
        } catch (e: Exception) {
        }
        return tokenDetailsResponse
    }

    suspend fun gBookedTokenDetails(shiftId: Int, doctorId: Int, opDate: String): BookedTokenDetailsResponse {
        try {
            withContext(Dispatchers.IO) { bookedTokenDetailsResponse = apiHelper.gBookedTokenDetails(shiftId, doctorId, opDate) }
        } catch (e: Exception) {
        }
        return bookedTokenDetailsResponse
    }
}
