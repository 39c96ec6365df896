/*
 * Supplies DepartmentRepository objects to Dagger: create stores an ApiHelper Provider, and each
 * get pulls an ApiHelper from it and passes it to newInstance, which calls the constructor.
 */
package landetro.mobileapps.akgmch.bookAppointmentModule.step2.apiFunctions;

import landetro.mobileapps.akgmch.zAPIEndPoints.ApiHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DepartmentRepository_Factory implements Factory<DepartmentRepository> {
  private final Provider<ApiHelper> apiHelperProvider;

  public DepartmentRepository_Factory(Provider<ApiHelper> apiHelperProvider) {
    this.apiHelperProvider = apiHelperProvider;
  }

  @Override
  public DepartmentRepository get() {
    return newInstance(apiHelperProvider.get());
  }

  public static DepartmentRepository_Factory create(Provider<ApiHelper> apiHelperProvider) {
    return new DepartmentRepository_Factory(apiHelperProvider);
  }

  /**
   * Takes an ApiHelper directly and skips the Provider, so callers can build an instance without
   * the factory.
   */
  public static DepartmentRepository newInstance(ApiHelper apiHelper) {
    return new DepartmentRepository(apiHelper);
  }
}
