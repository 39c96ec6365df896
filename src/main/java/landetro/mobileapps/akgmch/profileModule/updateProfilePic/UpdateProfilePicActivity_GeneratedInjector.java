/*
 * Declares the Hilt entry point in the activity component through which Hilt fills the injected
 * fields of an UpdateProfilePicActivity.
 */
package landetro.mobileapps.akgmch.profileModule.updateProfilePic;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UpdateProfilePicActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface UpdateProfilePicActivity_GeneratedInjector {
  /**
   * The activity component implements this, and the argument is the activity whose injected fields
   * get set.
   */
  void injectUpdateProfilePicActivity(UpdateProfilePicActivity updateProfilePicActivity);
}
