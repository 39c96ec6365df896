/*
 * Wraps four ApiHelper calls: the doctor list, one doctor's shifts, and one shift's free and taken
 * tokens on an OP date. Each call goes through callOr with a default response of code 195 and an
 * empty list. opDate is passed on as given, and the token step sends the yyyy-MM-dd form.
 */
package landetro.mobileapps.akgmch.bookAppointmentModule.step3.apiFunctions

import landetro.mobileapps.akgmch.zAPIEndPoints.ApiHelper
import landetro.mobileapps.akgmch.zAPIEndPoints.callOr

import javax.inject.Inject

class DoctorRepository @Inject constructor(private val apiHelper: ApiHelper) {
    suspend fun gDoctorsList(): DoctorsListResponse =
        callOr(DoctorsListResponse()) { apiHelper.gDoctorsList() }

    suspend fun gDoctorShiftDetails(doctorId: Int): ShiftDetailsResponse =
        callOr(ShiftDetailsResponse()) { apiHelper.gDoctorShiftDetails(doctorId) }

    suspend fun gTokenDetails(shiftId: Int, doctorId: Int, opDate: String): TokenDetailsResponse =
        callOr(TokenDetailsResponse()) { apiHelper.gTokenDetails(shiftId, doctorId, opDate) }

    suspend fun gBookedTokenDetails(shiftId: Int, doctorId: Int, opDate: String): BookedTokenDetailsResponse =
        callOr(BookedTokenDetailsResponse()) { apiHelper.gBookedTokenDetails(shiftId, doctorId, opDate) }
}
