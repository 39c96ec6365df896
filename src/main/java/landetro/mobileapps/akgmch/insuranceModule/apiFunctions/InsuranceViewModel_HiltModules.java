/*
 * Registers InsuranceViewModel with Hilt: BindsModule maps its fully qualified class name to it
 * among ViewModel bindings, and KeyModule adds that same name to a string set.
 */
package landetro.mobileapps.akgmch.insuranceModule.apiFunctions;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class InsuranceViewModel_HiltModules {
  private InsuranceViewModel_HiltModules() {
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
    @StringKey("landetro.mobileapps.akgmch.insuranceModule.apiFunctions.InsuranceViewModel")
    public abstract ViewModel binds(InsuranceViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "landetro.mobileapps.akgmch.insuranceModule.apiFunctions.InsuranceViewModel";
    }
  }
}
