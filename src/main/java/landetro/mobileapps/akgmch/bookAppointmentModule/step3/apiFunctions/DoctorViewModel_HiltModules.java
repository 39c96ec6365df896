/*
 * Registers DoctorViewModel with Hilt under its class name: KeyModule contributes the name to a
 * String set, and BindsModule maps that same name to the view model as a ViewModel.
 */
package landetro.mobileapps.akgmch.bookAppointmentModule.step3.apiFunctions;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DoctorViewModel_HiltModules {
  private DoctorViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "landetro.mobileapps.akgmch.bookAppointmentModule.step3.apiFunctions.DoctorViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("landetro.mobileapps.akgmch.bookAppointmentModule.step3.apiFunctions.DoctorViewModel")
    public abstract ViewModel binds(DoctorViewModel vm);
  }
}
