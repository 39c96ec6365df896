/*
 * Adapts the app's request model objects and plain arguments into calls on the Retrofit service
 * interface, and returns whatever that service returns. The injected ApiInterface instance is its
 * only dependency, and each method is one delegating expression, so its return type is inferred
 * from the matching ApiInterface method. Model objects such as BookToken are unpacked into
 * positional arguments, and multipart uploads get their strings wrapped as text/plain bodies. Two
 * methods read shared global state (SelectedDate and Controller) at call time, so that state must
 * be set before they run. No method catches errors, so failures from the service reach the caller.
 */
package landetro.mobileapps.akgmch.zAPIEndPoints

import landetro.mobileapps.akgmch.adminModule.supportFunctions.Controller
import landetro.mobileapps.akgmch.billsModule.modalClass.BillsResponse
import landetro.mobileapps.akgmch.bookAppointmentModule.step1.supportFunctions.SelectedDate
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

import javax.inject.Inject

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

class ApiHelperImplementation @Inject constructor(private val apiService: ApiInterface) :
    ApiHelper {
    /**
     * Passes both strings straight through; the service sends them as the form fields username and
     * MobileNo.
     */
    override suspend fun postUserNameAndMobileNo(userName: String, mobileNo: String) =
        apiService.postUserNameAndMobileNo(userName, mobileNo)

    /**
     * Unpacks RegisterUser positionally, so the order must match ApiInterface.pRegisterUser.
     * Several arguments share the String type, so a swap would still compile and send values under
     * the wrong field names. The name property goes out as the Username field.
     */
    override suspend fun pRegisterUser(registerUser: RegisterUser)= apiService.pRegisterUser(
        registerUser.regNo, registerUser.name, registerUser.mobileNo, registerUser.age,
        registerUser.gender, registerUser.place, registerUser.houseName)


    override suspend fun gHospitalData() = apiService.getHospitalData()


    override suspend fun gDepartmentList() = apiService.getDepartmentList()

    /**
     * Takes no arguments but reads SelectedDate.mSelectedDateDBFormat at the moment of the call
     * and sends it as LeaveDate. The caller must set that date first, or whatever value it
     * currently holds is sent.
     */
    override suspend fun gDoctorsList() =
        apiService.getDoctorList(SelectedDate.mSelectedDateDBFormat)

    override suspend fun gDeptDoctors()= apiService.getDeptDoctors()

    override suspend fun gDoctorShiftDetails(doctorId: Int) =
        apiService.getDoctorShiftDetails(doctorId)

    /**
     * opDate is forwarded unchanged and sent as the Date field; no date formatting happens here.
     */
    override suspend fun gTokenDetails(shiftId: Int, doctorId: Int, opDate: String) =
        apiService.getTokenDetails(shiftId, doctorId, opDate)

    override suspend fun gBookedTokenDetails(shiftId: Int, doctorId: Int, opDate: String) =
        apiService.getBookedTokenDetails(shiftId, doctorId, opDate)

    /**
     * Spreads all sixteen BookToken properties into the booking call in the exact parameter order
     * of insertPatientBookingDetails. A property added to BookToken is not sent until it is added
     * both here and to the interface, in the same position.
     */
    override suspend fun pInsertPatientBookingDetails(bookToken: BookToken) =
        apiService.insertPatientBookingDetails(
            bookToken.userId,bookToken.hospitalId,
            bookToken.shiftId,bookToken.doctorId,bookToken.registrationNo,bookToken.patientName,
            bookToken.mobileNumber,bookToken.gender,bookToken.age,bookToken.houseName,bookToken.place,
            bookToken.tokenNo,bookToken.tokenId,bookToken.tokenVersion,bookToken.OPDate,bookToken.OPTime)

    /**
     * Uses the same positional unpacking as booking. The interface takes Age as an Int here but as
     * a String in the booking call.
     */
    override suspend fun pUpdateProfileDetails(updateProfile: UpdateProfile) =
        apiService.updateProfileDetails(
            updateProfile.userId, updateProfile.regNo,updateProfile.patientName,updateProfile.mobileNumber,updateProfile.gender,
            updateProfile.place,updateProfile.age,updateProfile.houseName)


    override suspend fun gBookingsHistoryList(userId: Int) =
        apiService.getBookingsHistoryList(userId)


    /**
     * Returns the same BookingHistoryResponse as gBookingsHistoryList, but the request is keyed by
     * doctor id and date rather than by user id.
     */
    override suspend fun gBookingsByDoctorId(doctorId: Int, opDate: String) =
        apiService.getBookingsByDoctorId(doctorId,opDate)

    /**
     * Wraps phone and userId as text/plain request bodies so they travel as the named parts Phone
     * and UserId beside the image. The image part is passed through as is and must already carry
     * its own form-data name, because the interface gives it none.
     */
    override suspend fun postUpdateImage(
        image: MultipartBody.Part,
        phone: String,
        userId: String
    ) = apiService.updateImage(
        image,
        RequestBody.create("text/plain".toMediaTypeOrNull(), phone),
        RequestBody.create("text/plain".toMediaTypeOrNull(), userId)
    )

    /**
     * The list getters from here to gNewsList take no input and simply forward to their GET
     * endpoints.
     */
    override suspend fun gHealthPlanList() = apiService.getHealthPlanList()


    override suspend fun gHealthPlanDetailsList() = apiService.getHealthPlanDetailsList()

    override suspend fun gFacilitiesList() = apiService.getFacilitiesList()

    override suspend fun gInsuranceList() = apiService.getInsuranceList()

    override suspend fun gNewsList() = apiService.getNewsList()

    override suspend fun gPatientDetailsList(mobileNumber: String)=
        apiService.getPatientDetailsList(mobileNumber)

    /**
     * Forwards seven EnquiryData properties positionally. Every one is a String parameter in the
     * interface, so the compiler cannot catch ordering mistakes.
     */
    override suspend fun pEnquiryData(enquiryData: EnquiryData)= apiService.pEnquiryData(
        enquiryData.firstName,enquiryData.lastName,enquiryData.contactNumber,
        enquiryData.mailID,enquiryData.subject,enquiryData.message,enquiryData.userId)

    /**
     * Follows the same positional pattern; age, gender and userId must be Ints to match the
     * interface.
     */
    override suspend fun pRegisterHealthPlanData(registerHealthPlan: RegisterHealthPlan)=
        apiService.pRegisterHealthPlanData(
            registerHealthPlan.patientName,registerHealthPlan.phoneNumber,registerHealthPlan.age,
            registerHealthPlan.place,registerHealthPlan.bloodGroup,registerHealthPlan.gender,registerHealthPlan.userId)


    override suspend fun gBills(regNo: String) =
        apiService.getBillsDetails(regNo)

    override suspend fun gLabReports(regNo: String) =
        apiService.getLabReportsDetails(regNo)

    override suspend fun gEMR(regNo: String) =
        apiService.getEMRDetails(regNo)

    override suspend fun cancelToken(bookingId: Int)= apiService.cancelToken(bookingId)

    /**
     * Only tokenIds comes from the caller. The CancelledBy value is read from
     * Controller.tokenCancelledFrom at call time, so that shared field decides what is recorded as
     * the canceller and must be set beforehand.
     */
    override suspend fun cancelBulkTokens(tokenIds: String)= apiService.cancelBulkTokens(tokenIds,Controller.tokenCancelledFrom)

    /**
     * Turns each LabDetailsData string into its own text/plain part beside the image. This path
     * sends Phone but not prescriptionImage.
     */
    override suspend fun postLabDetailsWithImage(image: MultipartBody.Part, labDetailsData: LabDetailsData)=
        apiService.insertLabOrderWithImage(image,
                RequestBody.create("text/plain".toMediaTypeOrNull(), labDetailsData.orderNo),
                RequestBody.create("text/plain".toMediaTypeOrNull(), labDetailsData.regNo),
                RequestBody.create("text/plain".toMediaTypeOrNull(), labDetailsData.patientName),
                RequestBody.create("text/plain".toMediaTypeOrNull(), labDetailsData.address),
                RequestBody.create("text/plain".toMediaTypeOrNull(), labDetailsData.street),
                RequestBody.create("text/plain".toMediaTypeOrNull(), labDetailsData.mobileNumber),
                RequestBody.create("text/plain".toMediaTypeOrNull(), labDetailsData.prescription),
                RequestBody.create("text/plain".toMediaTypeOrNull(), labDetailsData.userID),
                RequestBody.create("text/plain".toMediaTypeOrNull(), labDetailsData.phone),
                RequestBody.create("text/plain".toMediaTypeOrNull(), labDetailsData.inputType))

    /**
     * Form-encoded variant with no file part. It sends prescriptionImage as a plain string field
     * and has no Phone field, unlike the multipart call above.
     */
    override suspend fun postLabDetails(labDetailsData: LabDetailsData)=
        apiService.insertLabOrder(labDetailsData.orderNo, labDetailsData.regNo,labDetailsData.patientName,
            labDetailsData.address,labDetailsData.street,labDetailsData.mobileNumber,labDetailsData.prescription,
            labDetailsData.userID,labDetailsData.inputType,labDetailsData.prescriptionImage)

}
