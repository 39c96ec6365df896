/*
 * Declares one method that takes an EMRActivity for member injection.
 */
package landetro.mobileapps.akgmch.emrModule;

public interface EMRActivity_GeneratedInjector {
  void injectEMRActivity(EMRActivity eMRActivity);
}
