/*
 * Exposes KeyModule's key string as a Dagger Factory. get and the static provide both return that
 * string after checkNotNullFromProvides rejects a null, and create hands out one shared instance.
 */
package landetro.mobileapps.akgmch.facitilesModule.apiFunctions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FacilitiesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FacilitiesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FacilitiesViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder on first access, so the single instance is built exactly once,
   * even across threads.
   */
  private static final class InstanceHolder {
    private static final FacilitiesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FacilitiesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
