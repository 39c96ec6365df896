/*
 * Declares one method that takes a HomeActivity for member injection.
 */
package landetro.mobileapps.akgmch.homeModule;

public interface HomeActivity_GeneratedInjector {
  void injectHomeActivity(HomeActivity homeActivity);
}
