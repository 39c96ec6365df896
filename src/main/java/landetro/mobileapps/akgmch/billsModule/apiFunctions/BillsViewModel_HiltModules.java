/*
 * Registers BillsViewModel with Hilt by its class-name key: KeyModule adds the name to a String
 * set, and BindsModule maps the same name to the view model as a ViewModel.
 */
package landetro.mobileapps.akgmch.billsModule.apiFunctions;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BillsViewModel_HiltModules {
  private BillsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the @StringKey below character for character.
      return "landetro.mobileapps.akgmch.billsModule.apiFunctions.BillsViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("landetro.mobileapps.akgmch.billsModule.apiFunctions.BillsViewModel")
    public abstract ViewModel binds(BillsViewModel vm);
  }
}
