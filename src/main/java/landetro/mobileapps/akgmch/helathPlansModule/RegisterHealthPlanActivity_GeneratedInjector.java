/*
 * Declares one method that takes a RegisterHealthPlanActivity for member injection.
 */
package landetro.mobileapps.akgmch.helathPlansModule;

public interface RegisterHealthPlanActivity_GeneratedInjector {
  void injectRegisterHealthPlanActivity(
      RegisterHealthPlanActivity registerHealthPlanActivity);
}
