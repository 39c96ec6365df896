/*
 * Supplies DoctorRepository objects to Dagger: create stores an ApiHelper Provider, and each get
 * draws an ApiHelper from it and passes it to newInstance, which calls the constructor.
 */
package landetro.mobileapps.akgmch.bookAppointmentModule.step3.apiFunctions;

import landetro.mobileapps.akgmch.zAPIEndPoints.ApiHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DoctorRepository_Factory implements Factory<DoctorRepository> {
  private final Provider<ApiHelper> apiHelperProvider;

  public DoctorRepository_Factory(Provider<ApiHelper> apiHelperProvider) {
    this.apiHelperProvider = apiHelperProvider;
  }

  @Override
  public DoctorRepository get() {
    // Nothing is cached, so each call yields a new DoctorRepository.
    return newInstance(apiHelperProvider.get());
  }

  public static DoctorRepository_Factory create(Provider<ApiHelper> apiHelperProvider) {
    return new DoctorRepository_Factory(apiHelperProvider);
  }

  public static DoctorRepository newInstance(ApiHelper apiHelper) {
    return new DoctorRepository(apiHelper);
  }
}
