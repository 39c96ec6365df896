/*
 * Supplies FacilitiesRepository objects to a Dagger graph. create wraps an ApiHelper provider, and
 * get pulls an ApiHelper from that provider and hands it to newInstance, which calls the
 * repository constructor directly.
 */
package landetro.mobileapps.akgmch.facitilesModule.apiFunctions;

import landetro.mobileapps.akgmch.zAPIEndPoints.ApiHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FacilitiesRepository_Factory implements Factory<FacilitiesRepository> {
  private final Provider<ApiHelper> apiHelperProvider;

  public FacilitiesRepository_Factory(Provider<ApiHelper> apiHelperProvider) {
    this.apiHelperProvider = apiHelperProvider;
  }

  @Override
  public FacilitiesRepository get() {
    // Nothing is cached here, so every get call builds a new repository and asks the ApiHelper
    // provider again.
    return newInstance(apiHelperProvider.get());
  }

  public static FacilitiesRepository_Factory create(Provider<ApiHelper> apiHelperProvider) {
    return new FacilitiesRepository_Factory(apiHelperProvider);
  }

  public static FacilitiesRepository newInstance(ApiHelper apiHelper) {
    return new FacilitiesRepository(apiHelper);
  }
}
