/*
 * Supplies the insurance view model's class-name key to Dagger as a Factory<String>; get and
 * provide both return KeyModule.provide after a not-null check.
 */
package landetro.mobileapps.akgmch.insuranceModule.apiFunctions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InsuranceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InsuranceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(InsuranceViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialized on first access, so create builds its one shared factory
   * lazily.
   */
  private static final class InstanceHolder {
    private static final InsuranceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InsuranceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
