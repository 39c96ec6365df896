/*
 * Supplies the base URL string by calling AppModule.provideBaseUrl on each get, with no caching.
 */
package landetro.mobileapps.akgmch.zDepedencyInjection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideBaseUrlFactory implements Factory<String> {
  private final AppModule module;

  public AppModule_ProvideBaseUrlFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideBaseUrl(module);
  }

  public static AppModule_ProvideBaseUrlFactory create(AppModule module) {
    return new AppModule_ProvideBaseUrlFactory(module);
  }

  public static String provideBaseUrl(AppModule module) {
    // A null URL from the module fails here with NullPointerException rather than reaching
    // injected code.
    return Preconditions.checkNotNullFromProvides(module.provideBaseUrl());
  }
}
