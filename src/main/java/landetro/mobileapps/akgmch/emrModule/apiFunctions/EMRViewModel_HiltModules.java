/*
 * Registers EMRViewModel with Dagger multibindings through two nested modules. BindsModule puts
 * the view model into a string-keyed map of ViewModel, and KeyModule adds the same key string to a
 * set of strings.
 */
package landetro.mobileapps.akgmch.emrModule.apiFunctions;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EMRViewModel_HiltModules {
  private EMRViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("landetro.mobileapps.akgmch.emrModule.apiFunctions.EMRViewModel")
    public abstract ViewModel binds(EMRViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "landetro.mobileapps.akgmch.emrModule.apiFunctions.EMRViewModel";
    }
  }
}
