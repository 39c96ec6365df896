package landetro.mobileapps.akgmch.serviceRequestModule.apiFunctions;

import landetro.mobileapps.akgmch.zAPIEndPoints.ApiHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ServiceRepository_Factory implements Factory<ServiceRepository> {
  private final Provider<ApiHelper> apiHelperProvider;

  public ServiceRepository_Factory(Provider<ApiHelper> apiHelperProvider) {
    this.apiHelperProvider = apiHelperProvider;
  }

  @Override
  public ServiceRepository get() {
    return newInstance(apiHelperProvider.get());
  }

  public static ServiceRepository_Factory create(Provider<ApiHelper> apiHelperProvider) {
    return new ServiceRepository_Factory(apiHelperProvider);
  }

  public static ServiceRepository newInstance(ApiHelper apiHelper) {
    return new ServiceRepository(apiHelper);
  }
}
