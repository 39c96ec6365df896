/*
 * Declares the Hilt entry point in the activity component through which Hilt fills the injected
 * fields of a UserProfileActivity.
 */
package landetro.mobileapps.akgmch.profileModule.userProfile;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UserProfileActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface UserProfileActivity_GeneratedInjector {
  /**
   * The activity component implements this, and the argument is the activity whose injected fields
   * get set.
   */
  void injectUserProfileActivity(UserProfileActivity userProfileActivity);
}
