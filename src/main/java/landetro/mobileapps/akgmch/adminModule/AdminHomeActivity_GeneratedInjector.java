package landetro.mobileapps.akgmch.adminModule;

/**
 * Represents a type that is able to inject dependencies into AdminHomeActivity.
 */
public interface AdminHomeActivity_GeneratedInjector {
  /**
   * Injects dependencies into AdminHomeActivity.
   */
  void injectAdminHomeActivity(AdminHomeActivity adminHomeActivity);
}
