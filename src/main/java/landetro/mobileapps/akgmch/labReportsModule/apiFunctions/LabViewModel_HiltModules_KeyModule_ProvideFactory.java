/*
 * Supplies the lab view model's class-name key to Dagger as a Factory<String>; get and provide
 * both return KeyModule.provide after a not-null check.
 */
package landetro.mobileapps.akgmch.labReportsModule.apiFunctions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LabViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LabViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LabViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Initialized on first access to the holder, so create builds one shared factory lazily.
   */
  private static final class InstanceHolder {
    private static final LabViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LabViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
