/*
 * Builds InsuranceRepository objects for Dagger from an ApiHelper provider: get asks the provider
 * for a helper and hands it to newInstance, which calls the repository constructor.
 */
package landetro.mobileapps.akgmch.insuranceModule.apiFunctions;

import landetro.mobileapps.akgmch.zAPIEndPoints.ApiHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InsuranceRepository_Factory implements Factory<InsuranceRepository> {
  private final Provider<ApiHelper> apiHelperProvider;

  public InsuranceRepository_Factory(Provider<ApiHelper> apiHelperProvider) {
    this.apiHelperProvider = apiHelperProvider;
  }

  @Override
  public InsuranceRepository get() {
    // Nothing is cached, so every call returns a new repository.
    return newInstance(apiHelperProvider.get());
  }

  public static InsuranceRepository_Factory create(Provider<ApiHelper> apiHelperProvider) {
    return new InsuranceRepository_Factory(apiHelperProvider);
  }

  public static InsuranceRepository newInstance(ApiHelper apiHelper) {
    return new InsuranceRepository(apiHelper);
  }
}
