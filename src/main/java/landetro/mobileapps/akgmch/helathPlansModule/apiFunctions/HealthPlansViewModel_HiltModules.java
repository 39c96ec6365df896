/*
 * Registers HealthPlansViewModel with Hilt: BindsModule maps its fully qualified class name to it
 * among ViewModel bindings, and KeyModule adds that same name to a string set.
 */
package landetro.mobileapps.akgmch.helathPlansModule.apiFunctions;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HealthPlansViewModel_HiltModules {
  private HealthPlansViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key text equals the literal returned by KeyModule.provide, so the two must be edited
     * together.
     */
    @Binds
    @IntoMap
    @StringKey("landetro.mobileapps.akgmch.helathPlansModule.apiFunctions.HealthPlansViewModel")
    public abstract ViewModel binds(HealthPlansViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "landetro.mobileapps.akgmch.helathPlansModule.apiFunctions.HealthPlansViewModel";
    }
  }
}
