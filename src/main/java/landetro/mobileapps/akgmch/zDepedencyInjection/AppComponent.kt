/*
 * Builds by hand the dependency graph the app's screens use. One AppModule instance feeds a
 * base-URL provider, a Retrofit instance and an API interface (each built once on first use), an
 * ApiHelper provider over them, one repository provider per feature, and a map from view model
 * class name to provider. The view model factory looks classes up in that map, so adding a view
 * model means adding its entry, or creating it fails. Screens reach the graph through
 * AppComponent.of(context), and the inject methods leave those screens untouched.
 */
package landetro.mobileapps.akgmch.zDepedencyInjection

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import landetro.mobileapps.akgmch.HospitalApplication
import landetro.mobileapps.akgmch.adminModule.AdminHomeActivity
import landetro.mobileapps.akgmch.adminModule.AdminHomeActivity_GeneratedInjector
import landetro.mobileapps.akgmch.billsModule.BillsActivity
import landetro.mobileapps.akgmch.billsModule.BillsActivity_GeneratedInjector
import landetro.mobileapps.akgmch.billsModule.apiFunctions.BillRepository_Factory
import landetro.mobileapps.akgmch.billsModule.apiFunctions.BillsViewModel
import landetro.mobileapps.akgmch.billsModule.apiFunctions.BillsViewModel_HiltModules
import landetro.mobileapps.akgmch.bookAppointmentModule.BaseActivity
import landetro.mobileapps.akgmch.bookAppointmentModule.BaseActivity_GeneratedInjector
import landetro.mobileapps.akgmch.bookAppointmentModule.BaseViewModel
import landetro.mobileapps.akgmch.bookAppointmentModule.step2.SelectDepartmentFragment
import landetro.mobileapps.akgmch.bookAppointmentModule.step2.SelectDepartmentFragment_GeneratedInjector
import landetro.mobileapps.akgmch.bookAppointmentModule.step2.apiFunctions.DepartmentRepository_Factory
import landetro.mobileapps.akgmch.bookAppointmentModule.step2.apiFunctions.DepartmentViewModel_Factory
import landetro.mobileapps.akgmch.bookAppointmentModule.step2.apiFunctions.DepartmentViewModel_HiltModules_KeyModule_ProvideFactory
import landetro.mobileapps.akgmch.bookAppointmentModule.step3.apiFunctions.DoctorRepository_Factory
import landetro.mobileapps.akgmch.bookAppointmentModule.step3.apiFunctions.DoctorViewModel
import landetro.mobileapps.akgmch.bookAppointmentModule.step3.apiFunctions.DoctorViewModel_HiltModules_KeyModule_ProvideFactory
import landetro.mobileapps.akgmch.bookAppointmentModule.step3.selectDoctor.SelectDoctorFragment
import landetro.mobileapps.akgmch.bookAppointmentModule.step3.selectDoctor.SelectDoctorFragment_GeneratedInjector
import landetro.mobileapps.akgmch.bookAppointmentModule.step3.selectShiftDetails.SelectShiftFragment
import landetro.mobileapps.akgmch.bookAppointmentModule.step3.selectShiftDetails.SelectShiftFragment_GeneratedInjector
import landetro.mobileapps.akgmch.bookAppointmentModule.step4.apiFunctions.BookRepository_Factory
import landetro.mobileapps.akgmch.bookAppointmentModule.step4.apiFunctions.BookViewModel
import landetro.mobileapps.akgmch.bookAppointmentModule.step4.apiFunctions.BookViewModel_HiltModules
import landetro.mobileapps.akgmch.bookingHistory.apiFunctions.BookingHistoryRepository
import landetro.mobileapps.akgmch.bookingHistory.apiFunctions.BookingHistoryViewModel
import landetro.mobileapps.akgmch.departmentsModule.DepartmentsActivity
import landetro.mobileapps.akgmch.departmentsModule.DepartmentsActivity_GeneratedInjector
import landetro.mobileapps.akgmch.departmentsModule.ShowDoctorsActivity
import landetro.mobileapps.akgmch.departmentsModule.ShowDoctorsActivity_GeneratedInjector
import landetro.mobileapps.akgmch.emrModule.EMRActivity
import landetro.mobileapps.akgmch.emrModule.EMRActivity_GeneratedInjector
import landetro.mobileapps.akgmch.emrModule.apiFunctions.EMRRepository_Factory
import landetro.mobileapps.akgmch.emrModule.apiFunctions.EMRViewModel_Factory
import landetro.mobileapps.akgmch.emrModule.apiFunctions.EMRViewModel_HiltModules_KeyModule_ProvideFactory
import landetro.mobileapps.akgmch.enquiryModule.EnquiryActivity
import landetro.mobileapps.akgmch.enquiryModule.EnquiryActivity_GeneratedInjector
import landetro.mobileapps.akgmch.enquiryModule.FeedbackActivity
import landetro.mobileapps.akgmch.enquiryModule.FeedbackActivity_GeneratedInjector
import landetro.mobileapps.akgmch.enquiryModule.apiFunctions.EnquiryRepository_Factory
import landetro.mobileapps.akgmch.enquiryModule.apiFunctions.EnquiryViewModel_Factory
import landetro.mobileapps.akgmch.enquiryModule.apiFunctions.EnquiryViewModel_HiltModules_KeyModule_ProvideFactory
import landetro.mobileapps.akgmch.facitilesModule.FacilitiesActivity
import landetro.mobileapps.akgmch.facitilesModule.FacilitiesActivity_GeneratedInjector
import landetro.mobileapps.akgmch.facitilesModule.apiFunctions.FacilitiesRepository_Factory
import landetro.mobileapps.akgmch.facitilesModule.apiFunctions.FacilitiesViewModel_Factory
import landetro.mobileapps.akgmch.facitilesModule.apiFunctions.FacilitiesViewModel_HiltModules_KeyModule_ProvideFactory
import landetro.mobileapps.akgmch.helathPlansModule.HealthPlansActivity
import landetro.mobileapps.akgmch.helathPlansModule.HealthPlansActivity_GeneratedInjector
import landetro.mobileapps.akgmch.helathPlansModule.PayToRegisterActivity
import landetro.mobileapps.akgmch.helathPlansModule.PayToRegisterActivity_GeneratedInjector
import landetro.mobileapps.akgmch.helathPlansModule.RegisterHealthPlanActivity
import landetro.mobileapps.akgmch.helathPlansModule.RegisterHealthPlanActivity_GeneratedInjector
import landetro.mobileapps.akgmch.helathPlansModule.apiFunctions.HealthPlanRepository_Factory
import landetro.mobileapps.akgmch.helathPlansModule.apiFunctions.HealthPlansViewModel_Factory
import landetro.mobileapps.akgmch.helathPlansModule.apiFunctions.HealthPlansViewModel_HiltModules_KeyModule_ProvideFactory
import landetro.mobileapps.akgmch.homeModule.HomeActivity
import landetro.mobileapps.akgmch.homeModule.HomeActivity_GeneratedInjector
import landetro.mobileapps.akgmch.insuranceModule.InsuranceActivity
import landetro.mobileapps.akgmch.insuranceModule.InsuranceActivity_GeneratedInjector
import landetro.mobileapps.akgmch.insuranceModule.apiFunctions.InsuranceRepository_Factory
import landetro.mobileapps.akgmch.insuranceModule.apiFunctions.InsuranceViewModel_Factory
import landetro.mobileapps.akgmch.insuranceModule.apiFunctions.InsuranceViewModel_HiltModules_KeyModule_ProvideFactory
import landetro.mobileapps.akgmch.labReportsModule.LabReportsActivity
import landetro.mobileapps.akgmch.labReportsModule.LabReportsActivity_GeneratedInjector
import landetro.mobileapps.akgmch.labReportsModule.apiFunctions.LabRepository_Factory
import landetro.mobileapps.akgmch.labReportsModule.apiFunctions.LabViewModel_Factory
import landetro.mobileapps.akgmch.labReportsModule.apiFunctions.LabViewModel_HiltModules_KeyModule_ProvideFactory
import landetro.mobileapps.akgmch.loginModule.LoginActivity
import landetro.mobileapps.akgmch.loginModule.LoginActivity_GeneratedInjector
import landetro.mobileapps.akgmch.loginModule.RegisterActivity
import landetro.mobileapps.akgmch.loginModule.RegisterActivity_GeneratedInjector
import landetro.mobileapps.akgmch.loginModule.apiFunctions.LoginRepository_Factory
import landetro.mobileapps.akgmch.loginModule.apiFunctions.LoginViewModel
import landetro.mobileapps.akgmch.loginModule.apiFunctions.LoginViewModel_HiltModules
import landetro.mobileapps.akgmch.newsModule.NewsActivity
import landetro.mobileapps.akgmch.newsModule.NewsActivity_GeneratedInjector
import landetro.mobileapps.akgmch.newsModule.apiFunctions.NewsRepository_Factory
import landetro.mobileapps.akgmch.newsModule.apiFunctions.NewsViewModel
import landetro.mobileapps.akgmch.newsModule.apiFunctions.NewsViewModel_HiltModules
import landetro.mobileapps.akgmch.profileModule.ProfileActivity
import landetro.mobileapps.akgmch.profileModule.ProfileActivity_GeneratedInjector
import landetro.mobileapps.akgmch.profileModule.apiFunctions.ProfileRepository_Factory
import landetro.mobileapps.akgmch.profileModule.apiFunctions.ProfileViewModel
import landetro.mobileapps.akgmch.profileModule.apiFunctions.ProfileViewModel_HiltModules
import landetro.mobileapps.akgmch.profileModule.updateProfilePic.UpdateProfilePicActivity
import landetro.mobileapps.akgmch.profileModule.updateProfilePic.UpdateProfilePicActivity_GeneratedInjector
import landetro.mobileapps.akgmch.profileModule.userProfile.UserProfileActivity
import landetro.mobileapps.akgmch.profileModule.userProfile.UserProfileActivity_GeneratedInjector
import landetro.mobileapps.akgmch.serviceRequestModule.ServiceRequestActivity
import landetro.mobileapps.akgmch.serviceRequestModule.ServiceRequestActivity_GeneratedInjector
import landetro.mobileapps.akgmch.serviceRequestModule.apiFunctions.ServiceRepository_Factory
import landetro.mobileapps.akgmch.serviceRequestModule.apiFunctions.ServiceViewModel_Factory
import landetro.mobileapps.akgmch.serviceRequestModule.apiFunctions.ServiceViewModel_HiltModules_KeyModule_ProvideFactory
import landetro.mobileapps.akgmch.zAPIEndPoints.ApiHelper
import landetro.mobileapps.akgmch.zAPIEndPoints.ApiHelperImplementation_Factory

import javax.inject.Provider

/**
 * The app's object graph, in place of the component Hilt would generate: built from the committed
 * factories, it injects the entry points (none has injected members) and makes the view models.
 */
class AppComponent(context: Context) :
    AdminHomeActivity_GeneratedInjector,
    BaseActivity_GeneratedInjector,
    BillsActivity_GeneratedInjector,
    DepartmentsActivity_GeneratedInjector,
    EMRActivity_GeneratedInjector,
    EnquiryActivity_GeneratedInjector,
    FacilitiesActivity_GeneratedInjector,
    FeedbackActivity_GeneratedInjector,
    HealthPlansActivity_GeneratedInjector,
    HomeActivity_GeneratedInjector,
    InsuranceActivity_GeneratedInjector,
    LabReportsActivity_GeneratedInjector,
    LoginActivity_GeneratedInjector,
    NewsActivity_GeneratedInjector,
    PayToRegisterActivity_GeneratedInjector,
    ProfileActivity_GeneratedInjector,
    RegisterActivity_GeneratedInjector,
    RegisterHealthPlanActivity_GeneratedInjector,
    SelectDepartmentFragment_GeneratedInjector,
    SelectDoctorFragment_GeneratedInjector,
    SelectShiftFragment_GeneratedInjector,
    ServiceRequestActivity_GeneratedInjector,
    ShowDoctorsActivity_GeneratedInjector,
    UpdateProfilePicActivity_GeneratedInjector,
    UserProfileActivity_GeneratedInjector {
    /**
     * The single module instance that all providers below are created from; the constructor's
     * context is handed only to it and is read nowhere else here.
     */
    private val appModule = AppModule(context)

    // Unscoped like the module's providers, apart from the @Singleton ones kept once below.
    private val baseUrlProvider: Provider<String> = AppModule_ProvideBaseUrlFactory.create(appModule)
    /**
     * Built on the first read and then kept for this component's lifetime, with the base URL read
     * from its provider only at that moment. Kotlin's lazy is synchronized by default, so two
     * coroutines on IO threads asking at once still get one Retrofit. If the initializer throws,
     * the property stays uninitialized and the next read tries again.
     */
    private val retrofit by lazy { appModule.provideRetrofit(baseUrlProvider.get()) }
    /**
     * Reading apiInterface forces retrofit first, so whatever reads it first builds the whole
     * chain in order: base URL, then Retrofit, then this interface.
     */
    private val apiInterface by lazy { appModule.provideApiInterface(retrofit) }
    /**
     * The lambda passed as the ApiInterface provider reads the lazy property each time it is
     * asked. Creating these factories therefore builds nothing, and every ApiHelper they produce
     * gets the same apiInterface object.
     */
    private val apiHelperProvider: Provider<ApiHelper> = AppModule_ProvideApiHelperFactory.create(
        appModule, ApiHelperImplementation_Factory.create { apiInterface })

    /**
     * Every repository provider wraps the same apiHelperProvider, so one repository is requested
     * for each view model created through the map below.
     */
    private val billRepositoryProvider = BillRepository_Factory.create(apiHelperProvider)
    private val departmentRepositoryProvider = DepartmentRepository_Factory.create(apiHelperProvider)
    private val doctorRepositoryProvider = DoctorRepository_Factory.create(apiHelperProvider)
    private val bookRepositoryProvider = BookRepository_Factory.create(apiHelperProvider)
    private val emrRepositoryProvider = EMRRepository_Factory.create(apiHelperProvider)
    private val enquiryRepositoryProvider = EnquiryRepository_Factory.create(apiHelperProvider)
    private val facilitiesRepositoryProvider = FacilitiesRepository_Factory.create(apiHelperProvider)
    private val healthPlanRepositoryProvider = HealthPlanRepository_Factory.create(apiHelperProvider)
    private val insuranceRepositoryProvider = InsuranceRepository_Factory.create(apiHelperProvider)
    private val labRepositoryProvider = LabRepository_Factory.create(apiHelperProvider)
    private val loginRepositoryProvider = LoginRepository_Factory.create(apiHelperProvider)
    private val newsRepositoryProvider = NewsRepository_Factory.create(apiHelperProvider)
    private val profileRepositoryProvider = ProfileRepository_Factory.create(apiHelperProvider)
    /**
     * This provider feeds ServiceViewModel_Factory below, which is how the lab order view model
     * gets its repository. Booking history has no provider in this list: its map entry builds
     * BookingHistoryRepository inline from apiHelperProvider.get(). BaseViewModel's entry takes no
     * dependency at all. Both of those entries are keyed by ::class.java.name directly, the same
     * string the factory looks up.
     */
    private val serviceRepositoryProvider = ServiceRepository_Factory.create(apiHelperProvider)

    /**
     * View model providers by key, the view model's class name.
     */
    private val viewModelProviders: Map<String, Provider<out ViewModel>> = mapOf(
        BillsViewModel_HiltModules.KeyModule.provide() to Provider { BillsViewModel(billRepositoryProvider.get()) },
        DepartmentViewModel_HiltModules_KeyModule_ProvideFactory.provide() to DepartmentViewModel_Factory.create(departmentRepositoryProvider),
        DoctorViewModel_HiltModules_KeyModule_ProvideFactory.provide() to Provider { DoctorViewModel(doctorRepositoryProvider.get()) },
        BookViewModel_HiltModules.KeyModule.provide() to Provider { BookViewModel(bookRepositoryProvider.get()) },
        EMRViewModel_HiltModules_KeyModule_ProvideFactory.provide() to EMRViewModel_Factory.create(emrRepositoryProvider),
        EnquiryViewModel_HiltModules_KeyModule_ProvideFactory.provide() to EnquiryViewModel_Factory.create(enquiryRepositoryProvider),
        FacilitiesViewModel_HiltModules_KeyModule_ProvideFactory.provide() to FacilitiesViewModel_Factory.create(facilitiesRepositoryProvider),
        HealthPlansViewModel_HiltModules_KeyModule_ProvideFactory.provide() to HealthPlansViewModel_Factory.create(healthPlanRepositoryProvider),
        InsuranceViewModel_HiltModules_KeyModule_ProvideFactory.provide() to InsuranceViewModel_Factory.create(insuranceRepositoryProvider),
        LabViewModel_HiltModules_KeyModule_ProvideFactory.provide() to LabViewModel_Factory.create(labRepositoryProvider),
        LoginViewModel_HiltModules.KeyModule.provide() to Provider { LoginViewModel(loginRepositoryProvider.get()) },
        NewsViewModel_HiltModules.KeyModule.provide() to Provider { NewsViewModel(newsRepositoryProvider.get()) },
        ProfileViewModel_HiltModules.KeyModule.provide() to Provider { ProfileViewModel(profileRepositoryProvider.get()) },
        ServiceViewModel_HiltModules_KeyModule_ProvideFactory.provide() to ServiceViewModel_Factory.create(serviceRepositoryProvider),
        BookingHistoryViewModel::class.java.name to
            Provider { BookingHistoryViewModel(BookingHistoryRepository(apiHelperProvider.get())) },
        BaseViewModel::class.java.name to Provider { BaseViewModel() }
    )

    /**
     * The default factory of every entry point: it makes a view model by its class name.
     */
    val viewModelFactory: ViewModelProvider.Factory = object : ViewModelProvider.Factory {
        // T is erased, so the cast below is unchecked, and correctness rests on each map key
        // naming the class its provider builds. mapOf keeps only the last pair for a repeated key,
        // so two entries with the same name would silently drop the first.
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Lookup is by Class.name: a request for ServiceViewModel finds the entry whose key
            // comes from ServiceViewModel_HiltModules_KeyModule_ProvideFactory.provide(). A class
            // with no entry, including a subclass of a listed one, throws IllegalArgumentException
            // instead of falling back to a default constructor.
            val provider = viewModelProviders[modelClass.name]
                ?: throw IllegalArgumentException("Unknown view model: ${modelClass.name}")
            // Every call runs the provider again and so returns a new view model. Reuse within an
            // activity or fragment comes from ViewModelProvider, which asks the factory only when
            // its store holds none for that class. If a key were paired with a provider of another
            // class, the mismatch would surface as a ClassCastException where the caller uses the
            // result, not here.
            return provider.get() as T
        }
    }

    override fun injectAdminHomeActivity(adminHomeActivity: AdminHomeActivity) {}
    override fun injectBaseActivity(baseActivity: BaseActivity) {}
    override fun injectBillsActivity(billsActivity: BillsActivity) {}
    override fun injectDepartmentsActivity(departmentsActivity: DepartmentsActivity) {}
    override fun injectEMRActivity(emrActivity: EMRActivity) {}
    override fun injectEnquiryActivity(enquiryActivity: EnquiryActivity) {}
    override fun injectFacilitiesActivity(facilitiesActivity: FacilitiesActivity) {}
    override fun injectFeedbackActivity(feedbackActivity: FeedbackActivity) {}
    override fun injectHealthPlansActivity(healthPlansActivity: HealthPlansActivity) {}
    override fun injectHomeActivity(homeActivity: HomeActivity) {}
    override fun injectInsuranceActivity(insuranceActivity: InsuranceActivity) {}
    override fun injectLabReportsActivity(labReportsActivity: LabReportsActivity) {}
    override fun injectLoginActivity(loginActivity: LoginActivity) {}
    override fun injectNewsActivity(newsActivity: NewsActivity) {}
    override fun injectPayToRegisterActivity(payToRegisterActivity: PayToRegisterActivity) {}
    override fun injectProfileActivity(profileActivity: ProfileActivity) {}
    override fun injectRegisterActivity(registerActivity: RegisterActivity) {}
    override fun injectRegisterHealthPlanActivity(registerHealthPlanActivity: RegisterHealthPlanActivity) {}
    /**
     * The booking-step fragments go through the same empty injection as the activities.
     */
    override fun injectSelectDepartmentFragment(selectDepartmentFragment: SelectDepartmentFragment) {}
    override fun injectSelectDoctorFragment(selectDoctorFragment: SelectDoctorFragment) {}
    override fun injectSelectShiftFragment(selectShiftFragment: SelectShiftFragment) {}
    override fun injectServiceRequestActivity(serviceRequestActivity: ServiceRequestActivity) {}
    override fun injectShowDoctorsActivity(showDoctorsActivity: ShowDoctorsActivity) {}
    override fun injectUpdateProfilePicActivity(updateProfilePicActivity: UpdateProfilePicActivity) {}
    override fun injectUserProfileActivity(userProfileActivity: UserProfileActivity) {}

    /**
     * Gives any code holding a Context the app-wide component; applicationContext is used so that
     * an activity's or a fragment's context both resolve to the application object.
     */
    companion object {
        /**
         * The cast throws ClassCastException if the application class is not HospitalApplication;
         * the component returned is whatever that class's component property holds.
         */
        fun of(context: Context): AppComponent =
            (context.applicationContext as HospitalApplication).component
    }
}
