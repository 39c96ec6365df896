/*
 * Supplies the health plans view model's class-name key to Dagger as a Factory<String>; get and
 * provide both return KeyModule.provide after a not-null check.
 */
package landetro.mobileapps.akgmch.helathPlansModule.apiFunctions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HealthPlansViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HealthPlansViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(HealthPlansViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder is initialized on first access, so create builds the single shared factory
   * lazily.
   */
  private static final class InstanceHolder {
    private static final HealthPlansViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HealthPlansViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
