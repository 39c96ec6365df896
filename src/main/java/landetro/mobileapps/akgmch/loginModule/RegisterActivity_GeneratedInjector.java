/*
 * Declares the Hilt entry point in the activity component through which Hilt fills the injected
 * fields of a RegisterActivity.
 */
package landetro.mobileapps.akgmch.loginModule;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RegisterActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RegisterActivity_GeneratedInjector {
  /**
   * The activity component implements this, and each call fills the fields of the given activity.
   */
  void injectRegisterActivity(RegisterActivity registerActivity);
}
