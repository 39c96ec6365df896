/*
 * Runs the two booking network calls on the IO dispatcher and returns their parsed responses,
 * turning any failure into a default response object. Each method stores its result in a field
 * before returning it. A failed call therefore overwrites the earlier result with the default
 * instead of keeping it.
 */
package landetro.mobileapps.akgmch.bookAppointmentModule.step4.apiFunctions

import landetro.mobileapps.akgmch.bookAppointmentModule.step4.modalClass.BookToken
import landetro.mobileapps.akgmch.bookAppointmentModule.step4.patientDetails.modalClass.GetPatientsDetailsListResponse
import landetro.mobileapps.akgmch.zAPIEndPoints.ApiHelper

import javax.inject.Inject

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BookRepository @Inject constructor(private val apiHelper: ApiHelper) {
    /**
     * Holds the last response of each call.
     */
    private var bookTokenResponse=BookTokenResponse()
    private var getPatientsDetailsListResponse=GetPatientsDetailsListResponse()
    /**
     * Never throws, except to pass on a cancelled coroutine: on failure the default response
     * (code 195) is returned instead.
     */
    suspend fun pInsertPatientBookingDetails(bookToken: BookToken):BookTokenResponse{
        try {

            // withContext suspends until the IO work finishes, so the field is set before the
            // return below reads it.
            withContext(Dispatchers.IO) {
                 bookTokenResponse=   apiHelper.pInsertPatientBookingDetails(bookToken)
            }

        }catch (e:Exception){
            // A cancellation has to be rethrown so the coroutine actually stops; treating it as a
            // failed call would hide it.
            if (e is CancellationException) throw e
            bookTokenResponse = BookTokenResponse()
        }
        return bookTokenResponse
    }
    /**
     * Follows the same pattern as the booking call: a failed lookup for this mobile number yields
     * a default-constructed GetPatientsDetailsListResponse.
     */
    suspend fun getPatientDetailsList(mobileNumber:String):GetPatientsDetailsListResponse{
        try {
            withContext(Dispatchers.IO){
                getPatientsDetailsListResponse=apiHelper.gPatientDetailsList(mobileNumber)
            }
        }catch (e:Exception){
            if (e is CancellationException) throw e
            getPatientsDetailsListResponse = GetPatientsDetailsListResponse()
        }
        return getPatientsDetailsListResponse
    }
}
