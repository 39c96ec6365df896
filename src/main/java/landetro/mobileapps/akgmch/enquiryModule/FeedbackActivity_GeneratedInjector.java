/*
 * Declares one method that takes a FeedbackActivity for member injection.
 */
package landetro.mobileapps.akgmch.enquiryModule;

public interface FeedbackActivity_GeneratedInjector {
  void injectFeedbackActivity(FeedbackActivity feedbackActivity);
}
