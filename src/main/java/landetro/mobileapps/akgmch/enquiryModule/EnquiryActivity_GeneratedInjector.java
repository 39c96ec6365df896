/*
 * Declares one method that takes an EnquiryActivity for member injection.
 */
package landetro.mobileapps.akgmch.enquiryModule;

public interface EnquiryActivity_GeneratedInjector {
  void injectEnquiryActivity(EnquiryActivity enquiryActivity);
}
