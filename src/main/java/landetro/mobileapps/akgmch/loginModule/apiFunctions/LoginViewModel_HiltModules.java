/*
 * Registers LoginViewModel with Hilt in two halves that share one class-name string: a map entry
 * in the view model component and a set entry in the singleton component. Hilt's view model
 * factory uses the set and the map together to build the view model.
 */
package landetro.mobileapps.akgmch.loginModule.apiFunctions;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = LoginViewModel.class
)
public final class LoginViewModel_HiltModules {
  /**
   * The private constructor means the class only groups the two modules.
   */
  private LoginViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the injectable LoginViewModel into the ViewModel map under this key, so the key must
     * match the string returned below exactly.
     */
    @Binds
    @IntoMap
    @StringKey("landetro.mobileapps.akgmch.loginModule.apiFunctions.LoginViewModel")
    public abstract ViewModel binds(LoginViewModel vm);
  }

  @dagger.Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the key to the app-wide string set that marks which view models Hilt may construct.
     */
    @Provides
    @IntoSet
    @SuppressWarnings("unchecked")
    public static String provide() {
      // Must be the same text as the map key above, or the map lookup finds nothing.
      return "landetro.mobileapps.akgmch.loginModule.apiFunctions.LoginViewModel";
    }
  }
}
