/*
 * Builds HealthPlanRepository objects for Dagger from an ApiHelper provider: get asks the provider
 * for a helper and hands it to newInstance, which calls the repository constructor.
 */
package landetro.mobileapps.akgmch.helathPlansModule.apiFunctions;

import landetro.mobileapps.akgmch.zAPIEndPoints.ApiHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HealthPlanRepository_Factory implements Factory<HealthPlanRepository> {
  private final Provider<ApiHelper> apiHelperProvider;

  public HealthPlanRepository_Factory(Provider<ApiHelper> apiHelperProvider) {
    this.apiHelperProvider = apiHelperProvider;
  }

  @Override
  public HealthPlanRepository get() {
    // Nothing is cached here, so each call yields a new repository instance.
    return newInstance(apiHelperProvider.get());
  }

  public static HealthPlanRepository_Factory create(Provider<ApiHelper> apiHelperProvider) {
    return new HealthPlanRepository_Factory(apiHelperProvider);
  }

  public static HealthPlanRepository newInstance(ApiHelper apiHelper) {
    return new HealthPlanRepository(apiHelper);
  }
}
