package landetro.mobileapps.akgmch.newsModule.apiFunctions;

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
public final class NewsRepository_Factory implements Factory<NewsRepository> {
  private final Provider<ApiHelper> apiHelperProvider;

  public NewsRepository_Factory(Provider<ApiHelper> apiHelperProvider) {
    this.apiHelperProvider = apiHelperProvider;
  }

  @Override
  public NewsRepository get() {
    return newInstance(apiHelperProvider.get());
  }

  public static NewsRepository_Factory create(Provider<ApiHelper> apiHelperProvider) {
    return new NewsRepository_Factory(apiHelperProvider);
  }

  public static NewsRepository newInstance(ApiHelper apiHelper) {
    return new NewsRepository(apiHelper);
  }
}
