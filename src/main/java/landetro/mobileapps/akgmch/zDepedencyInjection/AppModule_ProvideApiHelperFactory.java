/*
 * Supplies ApiHelper to the dependency graph: get pulls an ApiHelperImplementation from the
 * injected provider and passes it, with the module, to the static provideApiHelper, which
 * delegates to AppModule and rejects a null result.
 */
package landetro.mobileapps.akgmch.zDepedencyInjection;

import landetro.mobileapps.akgmch.zAPIEndPoints.ApiHelper;
import landetro.mobileapps.akgmch.zAPIEndPoints.ApiHelperImplementation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideApiHelperFactory implements Factory<ApiHelper> {
  private final AppModule module;

  private final Provider<ApiHelperImplementation> apiHelperProvider;

  public AppModule_ProvideApiHelperFactory(AppModule module,
      Provider<ApiHelperImplementation> apiHelperProvider) {
    this.module = module;
    this.apiHelperProvider = apiHelperProvider;
  }

  @Override
  public ApiHelper get() {
    // Each call asks the provider afresh and invokes the module again; this factory caches
    // nothing.
    return provideApiHelper(module, apiHelperProvider.get());
  }

  public static AppModule_ProvideApiHelperFactory create(AppModule module,
      Provider<ApiHelperImplementation> apiHelperProvider) {
    return new AppModule_ProvideApiHelperFactory(module, apiHelperProvider);
  }

  public static ApiHelper provideApiHelper(AppModule module, ApiHelperImplementation apiHelper) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(module.provideApiHelper(apiHelper));
  }
}
