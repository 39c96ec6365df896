/*
 * Declares one method that takes an InsuranceActivity for member injection.
 */
package landetro.mobileapps.akgmch.insuranceModule;

public interface InsuranceActivity_GeneratedInjector {
  void injectInsuranceActivity(InsuranceActivity insuranceActivity);
}
