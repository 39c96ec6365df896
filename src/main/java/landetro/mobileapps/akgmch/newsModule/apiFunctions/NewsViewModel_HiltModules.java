/*
 * Registers NewsViewModel with Hilt in two halves that share one class-name string: a map entry in
 * the view model component and a set entry in the singleton component. Hilt's view model factory
 * uses the set and the map together to build the view model.
 */
package landetro.mobileapps.akgmch.newsModule.apiFunctions;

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
    topLevelClass = NewsViewModel.class
)
public final class NewsViewModel_HiltModules {
  /**
   * The private constructor means the class only groups the two modules.
   */
  private NewsViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the injectable NewsViewModel into the ViewModel map under this key, so the key must
     * match the string returned below exactly.
     */
    @Binds
    @IntoMap
    @StringKey("landetro.mobileapps.akgmch.newsModule.apiFunctions.NewsViewModel")
    public abstract ViewModel binds(NewsViewModel vm);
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
      return "landetro.mobileapps.akgmch.newsModule.apiFunctions.NewsViewModel";
    }
  }
}
