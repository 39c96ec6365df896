/*
 * Registers BookViewModel with Hilt by its fully qualified class name: KeyModule adds the name to
 * a String set, and BindsModule maps the same name to the view model in a ViewModel map.
 */
package landetro.mobileapps.akgmch.bookAppointmentModule.step4.apiFunctions;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BookViewModel_HiltModules {
  private BookViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "landetro.mobileapps.akgmch.bookAppointmentModule.step4.apiFunctions.BookViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * No body is needed; Dagger binds BookViewModel as a ViewModel under this key.
     */
    @Binds
    @IntoMap
    @StringKey("landetro.mobileapps.akgmch.bookAppointmentModule.step4.apiFunctions.BookViewModel")
    public abstract ViewModel binds(BookViewModel vm);
  }
}
