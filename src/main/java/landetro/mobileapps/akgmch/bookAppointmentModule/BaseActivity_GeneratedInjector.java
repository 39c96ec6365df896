package landetro.mobileapps.akgmch.bookAppointmentModule;

/**
 * Represents a type that is able to inject dependencies into BaseActivity.
 */
public interface BaseActivity_GeneratedInjector {
  /**
   * Injects dependencies into BaseActivity.
   */
  void injectBaseActivity(BaseActivity baseActivity);
}
