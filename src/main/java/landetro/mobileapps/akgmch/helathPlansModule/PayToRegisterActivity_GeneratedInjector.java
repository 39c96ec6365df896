/*
 * Declares one method that takes a PayToRegisterActivity for member injection.
 */
package landetro.mobileapps.akgmch.helathPlansModule;

public interface PayToRegisterActivity_GeneratedInjector {
  void injectPayToRegisterActivity(
      PayToRegisterActivity payToRegisterActivity);
}
