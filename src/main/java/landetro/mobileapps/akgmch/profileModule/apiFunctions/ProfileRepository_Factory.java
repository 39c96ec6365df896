package landetro.mobileapps.akgmch.profileModule.apiFunctions;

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
public final class ProfileRepository_Factory implements Factory<ProfileRepository> {
  private final Provider<ApiHelper> apiHelperProvider;

  public ProfileRepository_Factory(Provider<ApiHelper> apiHelperProvider) {
    this.apiHelperProvider = apiHelperProvider;
  }

  @Override
  public ProfileRepository get() {
    return newInstance(apiHelperProvider.get());
  }

  public static ProfileRepository_Factory create(Provider<ApiHelper> apiHelperProvider) {
    return new ProfileRepository_Factory(apiHelperProvider);
  }

  public static ProfileRepository newInstance(ApiHelper apiHelper) {
    return new ProfileRepository(apiHelper);
  }
}
