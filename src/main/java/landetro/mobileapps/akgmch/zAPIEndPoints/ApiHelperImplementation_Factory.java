package landetro.mobileapps.akgmch.zAPIEndPoints;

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
public final class ApiHelperImplementation_Factory implements Factory<ApiHelperImplementation> {
  private final Provider<ApiInterface> apiServiceProvider;

  public ApiHelperImplementation_Factory(Provider<ApiInterface> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ApiHelperImplementation get() {
    return newInstance(apiServiceProvider.get());
  }

  public static ApiHelperImplementation_Factory create(Provider<ApiInterface> apiServiceProvider) {
    return new ApiHelperImplementation_Factory(apiServiceProvider);
  }

  public static ApiHelperImplementation newInstance(ApiInterface apiService) {
    return new ApiHelperImplementation(apiService);
  }
}
