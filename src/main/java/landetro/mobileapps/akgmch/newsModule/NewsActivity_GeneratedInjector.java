/*
 * Declares the Hilt entry point in the activity component through which Hilt fills the injected
 * fields of a NewsActivity.
 */
package landetro.mobileapps.akgmch.newsModule;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NewsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface NewsActivity_GeneratedInjector {
  /**
   * The activity component implements this, and the argument is the activity whose fields are set.
   */
  void injectNewsActivity(NewsActivity newsActivity);
}
