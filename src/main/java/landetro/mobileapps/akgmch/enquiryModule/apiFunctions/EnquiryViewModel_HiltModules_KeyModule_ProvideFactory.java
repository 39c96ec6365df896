/*
 * Exposes KeyModule's key string as a Dagger Factory. get and the static provide both return that
 * string after checkNotNullFromProvides rejects a null, and create hands out one shared instance.
 */
package landetro.mobileapps.akgmch.enquiryModule.apiFunctions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EnquiryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EnquiryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EnquiryViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder on first access, so the single instance is built exactly once,
   * even across threads.
   */
  private static final class InstanceHolder {
    private static final EnquiryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EnquiryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
