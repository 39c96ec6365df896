/*
 * Supplies EnquiryRepository objects to a Dagger graph. create wraps an ApiHelper provider, and
 * get pulls an ApiHelper from that provider and hands it to newInstance, which calls the
 * repository constructor directly.
 */
package landetro.mobileapps.akgmch.enquiryModule.apiFunctions;

import landetro.mobileapps.akgmch.zAPIEndPoints.ApiHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnquiryRepository_Factory implements Factory<EnquiryRepository> {
  private final Provider<ApiHelper> apiHelperProvider;

  public EnquiryRepository_Factory(Provider<ApiHelper> apiHelperProvider) {
    this.apiHelperProvider = apiHelperProvider;
  }

  @Override
  public EnquiryRepository get() {
    // Nothing is cached here, so every get call builds a new repository and asks the provider
    // again.
    return newInstance(apiHelperProvider.get());
  }

  public static EnquiryRepository_Factory create(Provider<ApiHelper> apiHelperProvider) {
    return new EnquiryRepository_Factory(apiHelperProvider);
  }

  public static EnquiryRepository newInstance(ApiHelper apiHelper) {
    return new EnquiryRepository(apiHelper);
  }
}
