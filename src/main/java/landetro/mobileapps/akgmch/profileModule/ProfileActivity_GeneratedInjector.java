/*
 * Declares the Hilt entry point in the activity component through which Hilt fills the injected
 * fields of a ProfileActivity.
 */
package landetro.mobileapps.akgmch.profileModule;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProfileActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ProfileActivity_GeneratedInjector {
  /**
   * The activity component implements this, and the argument is the activity whose fields are set.
   */
  void injectProfileActivity(ProfileActivity profileActivity);
}
