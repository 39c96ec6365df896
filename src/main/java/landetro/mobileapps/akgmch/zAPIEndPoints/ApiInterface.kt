/*
 * Declares the backend's HTTP endpoints as a Retrofit service: each suspend method maps to one
 * relative path, and Retrofit generates the code that builds the request and parses the response
 * body into the declared response class. Most calls are form-encoded POSTs whose @Field names
 * become the body keys. A few are parameterless GETs, one GET uses a query parameter, and two
 * uploads are multipart. ApiHelperImplementation calls these methods and supplies arguments in
 * these parameter orders. As suspend functions, they return the parsed body on success and throw
 * when the HTTP status is unsuccessful or the network fails.
 */
package landetro.mobileapps.akgmch.zAPIEndPoints

import landetro.mobileapps.akgmch.billsModule.modalClass.BillsResponse
import landetro.mobileapps.akgmch.bookAppointmentModule.step2.apiFunctions.DepartmentResponse
import landetro.mobileapps.akgmch.bookAppointmentModule.step3.apiFunctions.BookedTokenDetailsResponse
import landetro.mobileapps.akgmch.bookAppointmentModule.step3.apiFunctions.DoctorsListResponse
import landetro.mobileapps.akgmch.bookAppointmentModule.step3.apiFunctions.ShiftDetailsResponse
import landetro.mobileapps.akgmch.bookAppointmentModule.step3.apiFunctions.TokenDetailsResponse
import landetro.mobileapps.akgmch.bookAppointmentModule.step4.apiFunctions.BookTokenResponse
import landetro.mobileapps.akgmch.bookAppointmentModule.step4.patientDetails.modalClass.GetPatientsDetailsListResponse
import landetro.mobileapps.akgmch.bookingHistory.apiFunctions.BookingHistoryResponse
import landetro.mobileapps.akgmch.bookingHistory.modalClass.CancelTokenResponse
import landetro.mobileapps.akgmch.emrModule.modalClass.EMRResponse
import landetro.mobileapps.akgmch.enquiryModule.modalClass.EnquiryResponse
import landetro.mobileapps.akgmch.facitilesModule.apiFunctions.FacilitiesResponse
import landetro.mobileapps.akgmch.helathPlansModule.apiFunctions.HealthPlanResponse
import landetro.mobileapps.akgmch.helathPlansModule.apiFunctions.HealthPlansDetailsResponse
import landetro.mobileapps.akgmch.helathPlansModule.modalClass.RegisterHealthPlanResponse
import landetro.mobileapps.akgmch.homeModule.modalClass.GetHospitalDataResponse
import landetro.mobileapps.akgmch.insuranceModule.apiFunctions.InsuranceResponse
import landetro.mobileapps.akgmch.labReportsModule.modalClass.LabDetailsResponse
import landetro.mobileapps.akgmch.loginModule.modalClass.LoginResponse
import landetro.mobileapps.akgmch.loginModule.modalClass.RegisterResponse
import landetro.mobileapps.akgmch.newsModule.apiFunctions.NewsResponse
import landetro.mobileapps.akgmch.profileModule.apiFunctions.UpdateImageResponse
import landetro.mobileapps.akgmch.profileModule.apiFunctions.UpdateProfileResponse
import landetro.mobileapps.akgmch.serviceRequestModule.modalClass.LabOrderImageResponse
import landetro.mobileapps.akgmch.serviceRequestModule.modalClass.LabOrderResponse

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * Field and part names are the exact keys the server reads, and their case differs between
 * endpoints (username versus Username, UserId versus UserID). Copy them exactly as written when
 * adding or changing a call.
 */
interface ApiInterface {
    // GET LIST OF HOSPITAL****************************************************
    @GET("getHospitalData.php")
    suspend fun getHospitalData(): GetHospitalDataResponse


    // LOGIN IN APPLICATION****************************************************
    @FormUrlEncoded
    @POST("saycureLogin.php")
    suspend fun postUserNameAndMobileNo(
        @Field("username") userName: String,
        @Field("MobileNo") mobileNo: String
    ): LoginResponse


    // GET DEPARTMENT LIST
    @GET("getDepartmentList.php")
    suspend fun getDepartmentList(): DepartmentResponse



    /**
     * Age and Gender are Ints and are sent as their decimal text in the form body; the person's
     * name is sent under Username.
     */
    @FormUrlEncoded
    @POST("saycureRegister.php")
    suspend fun pRegisterUser(
        @Field("RegNo") regNo: String,
        @Field("Username") username: String,
        @Field("MobileNumber") mobileNumber: String,
        @Field("Age") age: Int,
        @Field("Gender") gender: Int,
        @Field("Place") place: String,
        @Field("HouseName") houseName: String
    ): RegisterResponse

    /**
     * Sends the chosen date under the key LeaveDate; the helper fills it from SelectedDate.
     */
    @FormUrlEncoded
    @POST("getDoctorsList.php")
    suspend fun getDoctorList(
        @Field("LeaveDate") leaveDate: String
    ): DoctorsListResponse

    /**
     * Reuses DepartmentResponse as its result type, so this body must parse into the same shape as
     * the getDepartmentList body.
     */
    @GET("getDeptDoctors.php")
    suspend fun getDeptDoctors(): DepartmentResponse



    /**
     * Because the method is a form-encoded POST, the doctor id travels as a body field rather than
     * in the URL.
     */
    @FormUrlEncoded
    @POST("getDoctorsShift.php")
    suspend fun getDoctorShiftDetails(
        @Field("DoctorId") doctorId: Int
    ): ShiftDetailsResponse

    /**
     * Takes the same three keys as getBookedTokenDetails; the two differ only in endpoint and
     * response class.
     */
    @FormUrlEncoded
    @POST("getTokenAvailable.php")
    suspend fun getTokenDetails(
        @Field("ShiftId") shiftId : Int,
        @Field("DoctorId") doctorId : Int,
        @Field("Date") date : String
    ): TokenDetailsResponse

    @FormUrlEncoded
    @POST("getBookedTokens.php")
    suspend fun getBookedTokenDetails(
        @Field("ShiftId") shiftId : Int,
        @Field("DoctorId") doctorId : Int,
        @Field("Date") date : String
    ): BookedTokenDetailsResponse

    /**
     * Sends sixteen fields in one form POST. Age is a String here, although registration and
     * profile update send it as an Int. Adding a field means changing this signature and the
     * argument list in ApiHelperImplementation in the same order.
     */
    @FormUrlEncoded
    @POST("CheckTokenandBook.php")
    suspend fun insertPatientBookingDetails(
        @Field("UserId") userId  : Int,
        @Field("HospitalId") hospitalId : Int,
        @Field("ShiftId") shiftId  : Int,
        @Field("DoctorId") doctorId  : Int,
        @Field("RegistrationNo") registrationNo : String,
        @Field("PatientName") patientName  : String,
        @Field("MobileNumber") mobileNumber  : String,
        @Field("Gender") gender  : Int,
        @Field("Age") age  : String,
        @Field("HouseName") houseName  : String,
        @Field("Place") place  : String,
        @Field("TokenNo") tokenNo  : String,
        @Field("TokenId") tokenId  : Int,
        @Field("TokenVersion") tokenVersion  : Int,
        @Field("OPDate") opDate  : String,
        @Field("OPTime") opTime  : String
    ): BookTokenResponse

    /**
     * RegNo, Username and Age use the same keys as registration, so the server receives identical
     * names for both.
     */
    @FormUrlEncoded
    @POST("UpdateUserDetails.php")
    suspend fun updateProfileDetails(
        @Field("UserId") userId  : Int,
        @Field("RegNo") registrationNo : String,
        @Field("Username") patientName  : String,
        @Field("MobileNumber") mobileNumber  : String,
        @Field("Gender") gender  : Int,
        @Field("Place") place  : String,
        @Field("Age") age  : Int,
        @Field("HouseName") houseName  : String
    ): UpdateProfileResponse

    @FormUrlEncoded
    @POST("getUserBookings.php")
    suspend fun getBookingsHistoryList(
        @Field("UserId") userId: Int
    ): BookingHistoryResponse



    /**
     * Shares BookingHistoryResponse with getBookingsHistoryList, but selects by the DoctorId and
     * OPDate keys.
     */
    @FormUrlEncoded
    @POST("getUserBookings_ByDoctorId.php")
    suspend fun getBookingsByDoctorId(
        @Field("DoctorId") doctorId: Int,
        @Field("OPDate") opDate: String
    ): BookingHistoryResponse

    @Multipart
    @POST("UpdateProfilePic.php")
    suspend fun updateImage(@Part image: MultipartBody.Part,
                            @Part("Phone") mobileNumber: RequestBody,
                            @Part("UserId") userId: RequestBody
    ) : UpdateImageResponse


    /**
     * These GETs send no parameters; the response is parsed straight into the declared class.
     */
    @GET("getNews.php")
    suspend fun getNewsList( ) : NewsResponse

    @GET("getHealthPlans.php")
    suspend fun getHealthPlanList( ) : HealthPlanResponse

    @GET("getHealthPlanDetails.php")
    suspend fun getHealthPlanDetailsList( ) : HealthPlansDetailsResponse

    @GET("getFacillities.php")
    suspend fun getFacilitiesList( ) : FacilitiesResponse

    @GET("getInsurancePlans.php")
    suspend fun getInsuranceList( ) : InsuranceResponse

    /**
     * The only GET with input: MobileNumber is appended to the URL query string and URL-encoded by
     * Retrofit rather than sent in a body.
     */
    @GET("getPatientDetails.php")
    suspend fun getPatientDetailsList(
        @Query("MobileNumber") mobileNumber: String
    ) : GetPatientsDetailsListResponse

    /**
     * UserId is a String here, while pRegisterHealthPlanData takes it as an Int; both are sent as
     * text. The trailing comma after the last parameter is valid Kotlin and changes nothing.
     */
    @FormUrlEncoded
    @POST("InsertEnquiryDetails.php")
    suspend fun pEnquiryData(
        @Field("FirstName") firstName: String,
        @Field("LastName") lastName: String,
        @Field("ContactNumber") contactNumber: String,
        @Field("MailID") mailId: String,
        @Field("Subject") subject: String,
        @Field("Message") message: String,
        @Field("UserId") userId: String,
    ): EnquiryResponse

    /**
     * Age, Gender and UserId are Ints, converted to text in the form body.
     */
    @FormUrlEncoded
    @POST("InsertRegisterHealthplanDetails.php")
    suspend fun pRegisterHealthPlanData(
        @Field("PatientName") patientName: String,
        @Field("PhoneNumber") phoneNumber: String,
        @Field("Age") age: Int,
        @Field("Place") place: String,
        @Field("BloodGroup") bloodGroup: String,
        @Field("Gender") gender: Int,
        @Field("UserId") userId: Int,
    ): RegisterHealthPlanResponse

    /**
     * Bills, lab reports and EMR are each looked up by the single RegNo field and differ only in
     * endpoint and response class.
     */
    @FormUrlEncoded
    @POST("getBillDetailsOfUser.php")
    suspend fun getBillsDetails(
        @Field("RegNo") regNo: String
    ) : BillsResponse

    @FormUrlEncoded
    @POST("getLabReportsOfUser.php")
    suspend fun getLabReportsDetails(
        @Field("RegNo") regNo: String
    ) : LabDetailsResponse

    @FormUrlEncoded
    @POST("getEMRDetails.php")
    suspend fun getEMRDetails(
        @Field("RegNo") regNo: String
    ) : EMRResponse

    /**
     * Cancels one booking by its BookingId and returns the same CancelTokenResponse as the bulk
     * call below.
     */
    @FormUrlEncoded
    @POST("CancelToken.php")
    suspend fun cancelToken(
        @Field("BookingId") bookingId: Int
    ) : CancelTokenResponse

    /**
     * ids is one string that carries every token to cancel, in whatever format the caller builds
     * it. CancelledBy is filled by the helper from shared state.
     */
    @FormUrlEncoded
    @POST("cancelBulkTokens.php")
    suspend fun cancelBulkTokens(
        @Field("ids") tokenIds: String,
        @Field("CancelledBy") cancelledBy: Int
    ) : CancelTokenResponse

    /**
     * Multipart form of a lab order. The image part is unnamed, so it supplies its own name, and
     * the ten named parts arrive as separate form fields. This call includes Phone but no
     * PrescriptionImage, unlike insertLabOrder.
     */
    @Multipart
    @POST("InsertLabOrderDetailsWithImage.php")
    suspend fun insertLabOrderWithImage(
        @Part image: MultipartBody.Part,
        @Part("OrderNo") orderNo: RequestBody,
        @Part("RegNo") regNo: RequestBody,
        @Part("PatientName") patientName: RequestBody,
        @Part("Address") address: RequestBody,
        @Part("Street") street: RequestBody,
        @Part("MobileNumber") mobileNumber: RequestBody,
        @Part("Prescription") prescription: RequestBody,
        @Part("UserID") userId: RequestBody,
        @Part("Phone") phone: RequestBody,
        @Part("InputType") inputType: RequestBody,
    ): LabOrderImageResponse

    /**
     * Form-encoded counterpart of the image upload; PrescriptionImage is a plain String field
     * here, and there is no Phone key.
     */
    @FormUrlEncoded
    @POST("InsertLabOrderDetails.php")
    suspend fun insertLabOrder(
        @Field("OrderNo") orderNo: String,
        @Field("RegNo") regNo: String,
        @Field("PatientName") patientName: String,
        @Field("Address") address: String,
        @Field("Street") street: String,
        @Field("MobileNumber") mobileNumber: String,
        @Field("Prescription") prescription: String,
        @Field("UserID") userId: String,
        @Field("InputType") inputType: String,
        @Field("PrescriptionImage") prescriptionImage: String,
    ): LabOrderResponse
}
