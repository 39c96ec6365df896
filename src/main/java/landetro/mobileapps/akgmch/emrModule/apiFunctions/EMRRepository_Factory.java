/*
 * Supplies EMRRepository objects to a Dagger graph. create wraps an ApiHelper provider, and get
 * pulls an ApiHelper from that provider and hands it to newInstance, which calls the constructor
 * directly.
 */
package landetro.mobileapps.akgmch.emrModule.apiFunctions;

import landetro.mobileapps.akgmch.zAPIEndPoints.ApiHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EMRRepository_Factory implements Factory<EMRRepository> {
  private final Provider<ApiHelper> apiHelperProvider;

  public EMRRepository_Factory(Provider<ApiHelper> apiHelperProvider) {
    this.apiHelperProvider = apiHelperProvider;
  }

  @Override
  public EMRRepository get() {
    // Nothing is cached here, so every get call builds a fresh repository.
    return newInstance(apiHelperProvider.get());
  }

  public static EMRRepository_Factory create(Provider<ApiHelper> apiHelperProvider) {
    return new EMRRepository_Factory(apiHelperProvider);
  }

  public static EMRRepository newInstance(ApiHelper apiHelper) {
    return new EMRRepository(apiHelper);
  }
}
