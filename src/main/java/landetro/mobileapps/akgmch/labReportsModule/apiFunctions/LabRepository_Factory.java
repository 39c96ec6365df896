/*
 * Builds LabRepository objects for Dagger from an ApiHelper provider: get asks the provider for a
 * helper and hands it to newInstance, which calls the constructor.
 */
package landetro.mobileapps.akgmch.labReportsModule.apiFunctions;

import landetro.mobileapps.akgmch.zAPIEndPoints.ApiHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LabRepository_Factory implements Factory<LabRepository> {
  private final Provider<ApiHelper> apiHelperProvider;

  public LabRepository_Factory(Provider<ApiHelper> apiHelperProvider) {
    this.apiHelperProvider = apiHelperProvider;
  }

  @Override
  public LabRepository get() {
    // Nothing is cached, so each call yields a new repository.
    return newInstance(apiHelperProvider.get());
  }

  public static LabRepository_Factory create(Provider<ApiHelper> apiHelperProvider) {
    return new LabRepository_Factory(apiHelperProvider);
  }

  public static LabRepository newInstance(ApiHelper apiHelper) {
    return new LabRepository(apiHelper);
  }
}
