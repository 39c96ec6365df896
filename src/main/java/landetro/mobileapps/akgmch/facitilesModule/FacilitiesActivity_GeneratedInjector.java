/*
 * Declares one method that takes a FacilitiesActivity for member injection.
 */
package landetro.mobileapps.akgmch.facitilesModule;

public interface FacilitiesActivity_GeneratedInjector {
  void injectFacilitiesActivity(FacilitiesActivity facilitiesActivity);
}
