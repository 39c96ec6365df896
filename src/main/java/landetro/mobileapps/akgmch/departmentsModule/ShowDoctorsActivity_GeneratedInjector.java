/*
 * Declares one method that takes a ShowDoctorsActivity for member injection.
 */
package landetro.mobileapps.akgmch.departmentsModule;

public interface ShowDoctorsActivity_GeneratedInjector {
  void injectShowDoctorsActivity(ShowDoctorsActivity showDoctorsActivity);
}
