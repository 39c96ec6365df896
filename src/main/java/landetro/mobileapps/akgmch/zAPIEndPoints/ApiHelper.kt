/*
 * Declares every backend call the app makes as a suspend function that returns a typed response.
 * The object graph binds it to ApiHelperImplementation over a Retrofit interface that is built
 * once on first use, and every repository there is made from that one provider. The interface says
 * nothing about failure: ServiceRepository, for one, wraps each call in callOr, so an exception
 * becomes a default response with code 195.
 */
package landetro.mobileapps.akgmch.zAPIEndPoints

import landetro.mobileapps.akgmch.billsModule.modalClass.BillsResponse
import landetro.mobileapps.akgmch.bookAppointmentModule.step2.apiFunctions.DepartmentResponse
import landetro.mobileapps.akgmch.bookAppointmentModule.step3.apiFunctions.BookedTokenDetailsResponse
import landetro.mobileapps.akgmch.bookAppointmentModule.step3.apiFunctions.DoctorsListResponse
import landetro.mobileapps.akgmch.bookAppointmentModule.step3.apiFunctions.ShiftDetailsResponse
import landetro.mobileapps.akgmch.bookAppointmentModule.step3.apiFunctions.TokenDetailsResponse
import landetro.mobileapps.akgmch.bookAppointmentModule.step4.apiFunctions.BookTokenResponse
import landetro.mobileapps.akgmch.bookAppointmentModule.step4.modalClass.BookToken
import landetro.mobileapps.akgmch.bookAppointmentModule.step4.patientDetails.modalClass.GetPatientsDetailsListResponse
import landetro.mobileapps.akgmch.bookingHistory.apiFunctions.BookingHistoryResponse
import landetro.mobileapps.akgmch.bookingHistory.modalClass.CancelTokenResponse
import landetro.mobileapps.akgmch.emrModule.modalClass.EMRResponse
import landetro.mobileapps.akgmch.enquiryModule.modalClass.EnquiryData
import landetro.mobileapps.akgmch.enquiryModule.modalClass.EnquiryResponse
import landetro.mobileapps.akgmch.facitilesModule.apiFunctions.FacilitiesResponse
import landetro.mobileapps.akgmch.helathPlansModule.apiFunctions.HealthPlanResponse
import landetro.mobileapps.akgmch.helathPlansModule.apiFunctions.HealthPlansDetailsResponse
import landetro.mobileapps.akgmch.helathPlansModule.modalClass.RegisterHealthPlan
import landetro.mobileapps.akgmch.helathPlansModule.modalClass.RegisterHealthPlanResponse
import landetro.mobileapps.akgmch.homeModule.modalClass.GetHospitalDataResponse
import landetro.mobileapps.akgmch.insuranceModule.apiFunctions.InsuranceResponse
import landetro.mobileapps.akgmch.labReportsModule.modalClass.LabDetailsResponse
import landetro.mobileapps.akgmch.loginModule.modalClass.LoginResponse
import landetro.mobileapps.akgmch.loginModule.modalClass.RegisterResponse
import landetro.mobileapps.akgmch.loginModule.modalClass.RegisterUser
import landetro.mobileapps.akgmch.newsModule.apiFunctions.NewsResponse
import landetro.mobileapps.akgmch.profileModule.apiFunctions.UpdateImageResponse
import landetro.mobileapps.akgmch.profileModule.apiFunctions.UpdateProfileResponse
import landetro.mobileapps.akgmch.profileModule.modalClass.UpdateProfile
import landetro.mobileapps.akgmch.serviceRequestModule.modalClass.LabDetailsData
import landetro.mobileapps.akgmch.serviceRequestModule.modalClass.LabOrderImageResponse
import landetro.mobileapps.akgmch.serviceRequestModule.modalClass.LabOrderResponse

import okhttp3.MultipartBody

/**
 * The app's calls to the backend; ApiHelperImplementation forwards each one to ApiInterface.
 */
interface ApiHelper {
    suspend fun postUserNameAndMobileNo(userName: String, mobileNo: String): LoginResponse
    suspend fun pRegisterUser(registerUser: RegisterUser): RegisterResponse
    suspend fun gHospitalData(): GetHospitalDataResponse
    suspend fun gDepartmentList(): DepartmentResponse
    suspend fun gDoctorsList(): DoctorsListResponse
    /**
     * Answers with the same DepartmentResponse type as gDepartmentList, so both are parsed by one
     * model class, and a change to that class affects both calls.
     */
    suspend fun gDeptDoctors(): DepartmentResponse
    suspend fun gDoctorShiftDetails(doctorId: Int): ShiftDetailsResponse
    /**
     * Takes the same shiftId, doctorId and opDate trio as gBookedTokenDetails; opDate is a plain
     * string, so its format is whatever the caller builds.
     */
    suspend fun gTokenDetails(shiftId: Int, doctorId: Int, opDate: String): TokenDetailsResponse
    suspend fun gBookedTokenDetails(shiftId: Int, doctorId: Int, opDate: String): BookedTokenDetailsResponse
    suspend fun pInsertPatientBookingDetails(bookToken: BookToken): BookTokenResponse
    suspend fun pUpdateProfileDetails(updateProfile: UpdateProfile): UpdateProfileResponse
    /**
     * The user id is an Int here but a String in postUpdateImage, so a caller holding one form
     * must convert it for the other.
     */
    suspend fun gBookingsHistoryList(userId: Int): BookingHistoryResponse
    /**
     * Shares BookingHistoryResponse with gBookingsHistoryList, but is keyed by doctor and date
     * instead of by user.
     */
    suspend fun gBookingsByDoctorId(doctorId: Int, opDate: String): BookingHistoryResponse
    /**
     * Like postLabDetailsWithImage, takes the picture as a ready-built MultipartBody.Part beside
     * plain string arguments.
     */
    suspend fun postUpdateImage(image: MultipartBody.Part, phone: String, userId: String): UpdateImageResponse
    suspend fun gHealthPlanList(): HealthPlanResponse
    suspend fun gHealthPlanDetailsList(): HealthPlansDetailsResponse
    suspend fun gFacilitiesList(): FacilitiesResponse
    suspend fun gInsuranceList(): InsuranceResponse
    suspend fun gNewsList(): NewsResponse
    suspend fun gPatientDetailsList(mobileNumber: String): GetPatientsDetailsListResponse
    suspend fun pEnquiryData(enquiryData: EnquiryData): EnquiryResponse
    suspend fun pRegisterHealthPlanData(registerHealthPlan: RegisterHealthPlan): RegisterHealthPlanResponse
    /**
     * gBills, gLabReports and gEMR are all keyed by the same regNo string rather than by a user
     * id.
     */
    suspend fun gBills(regNo: String): BillsResponse
    suspend fun gLabReports(regNo: String): LabDetailsResponse
    suspend fun gEMR(regNo: String): EMRResponse
    /**
     * Single and bulk cancellation share CancelTokenResponse; the bulk form takes all token ids
     * packed into one string, whose format this interface does not fix.
     */
    suspend fun cancelToken(bookingId: Int): CancelTokenResponse
    suspend fun cancelBulkTokens(tokenIds: String): CancelTokenResponse
    /**
     * Both lab order calls take the same LabDetailsData. The image variant adds the photo as a
     * multipart part and answers with its own type, though both response types carry the same code
     * and message fields.
     */
    suspend fun postLabDetailsWithImage(image: MultipartBody.Part, labDetailsData: LabDetailsData): LabOrderImageResponse
    suspend fun postLabDetails(labDetailsData: LabDetailsData): LabOrderResponse
}
