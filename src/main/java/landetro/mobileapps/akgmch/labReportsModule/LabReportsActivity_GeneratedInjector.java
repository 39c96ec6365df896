/*
 * Declares one method that takes a LabReportsActivity for member injection.
 */
package landetro.mobileapps.akgmch.labReportsModule;

public interface LabReportsActivity_GeneratedInjector {
  void injectLabReportsActivity(LabReportsActivity labReportsActivity);
}
