/*
 * Declares the Hilt entry point in the activity component through which Hilt fills the injected
 * fields of a LoginActivity.
 */
package landetro.mobileapps.akgmch.loginModule;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LoginActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LoginActivity_GeneratedInjector {
  /**
   * The activity component implements this, and the argument is the activity whose fields are set.
   */
  void injectLoginActivity(LoginActivity loginActivity);
}
