/*
 * Declares one method that takes a HealthPlansActivity for member injection.
 */
package landetro.mobileapps.akgmch.helathPlansModule;

public interface HealthPlansActivity_GeneratedInjector {
  void injectHealthPlansActivity(HealthPlansActivity healthPlansActivity);
}
