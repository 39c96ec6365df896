/*
 * Exposes DoctorViewModel_HiltModules.KeyModule.provide as a Dagger Factory of String, with create
 * returning a single shared instance.
 */
package landetro.mobileapps.akgmch.bookAppointmentModule.step3.apiFunctions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DoctorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DoctorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails with NullPointerException if provide ever returns null.
    return Preconditions.checkNotNullFromProvides(DoctorViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder: INSTANCE is built on first access through create.
   */
  private static final class InstanceHolder {
    private static final DoctorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DoctorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
