/*
 * Declares one method that takes a DepartmentsActivity for member injection.
 */
package landetro.mobileapps.akgmch.departmentsModule;

public interface DepartmentsActivity_GeneratedInjector {
  void injectDepartmentsActivity(DepartmentsActivity departmentsActivity);
}
