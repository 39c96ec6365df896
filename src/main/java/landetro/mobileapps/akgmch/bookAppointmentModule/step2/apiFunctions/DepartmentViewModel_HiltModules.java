/*
 * Registers DepartmentViewModel with Hilt under its fully qualified class name: KeyModule puts
 * that name into a String set, and BindsModule maps the same name to the view model in a ViewModel
 * map.
 */
package landetro.mobileapps.akgmch.bookAppointmentModule.step2.apiFunctions;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DepartmentViewModel_HiltModules {
  /**
   * Private constructor: the class only groups the two modules.
   */
  private DepartmentViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "landetro.mobileapps.akgmch.bookAppointmentModule.step2.apiFunctions.DepartmentViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("landetro.mobileapps.akgmch.bookAppointmentModule.step2.apiFunctions.DepartmentViewModel")
    public abstract ViewModel binds(DepartmentViewModel vm);
  }
}
