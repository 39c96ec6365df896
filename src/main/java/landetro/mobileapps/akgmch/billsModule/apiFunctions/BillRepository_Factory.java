/*
 * Supplies BillRepository objects to Dagger: the ApiHelper Provider given to create is stored and
 * consulted on each get, which passes its result to newInstance.
 */
package landetro.mobileapps.akgmch.billsModule.apiFunctions;

import landetro.mobileapps.akgmch.zAPIEndPoints.ApiHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BillRepository_Factory implements Factory<BillRepository> {
  private final Provider<ApiHelper> apiHelperProvider;

  public BillRepository_Factory(Provider<ApiHelper> apiHelperProvider) {
    this.apiHelperProvider = apiHelperProvider;
  }

  @Override
  public BillRepository get() {
    // Nothing is cached here, so every get builds a fresh BillRepository.
    return newInstance(apiHelperProvider.get());
  }

  public static BillRepository_Factory create(Provider<ApiHelper> apiHelperProvider) {
    return new BillRepository_Factory(apiHelperProvider);
  }

  public static BillRepository newInstance(ApiHelper apiHelper) {
    return new BillRepository(apiHelper);
  }
}
