/*
 * Registers LabViewModel with Hilt: BindsModule maps its fully qualified class name to it among
 * ViewModel bindings, and KeyModule adds that same name to a string set.
 */
package landetro.mobileapps.akgmch.labReportsModule.apiFunctions;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LabViewModel_HiltModules {
  private LabViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key text equals the literal KeyModule.provide returns, so the two must be edited
     * together.
     */
    @Binds
    @IntoMap
    @StringKey("landetro.mobileapps.akgmch.labReportsModule.apiFunctions.LabViewModel")
    public abstract ViewModel binds(LabViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "landetro.mobileapps.akgmch.labReportsModule.apiFunctions.LabViewModel";
    }
  }
}
