/*
 * Supplies EnquiryViewModel objects. get asks the stored EnquiryRepository provider for a
 * repository and passes it to newInstance, which calls the constructor, while create is the static
 * way to wrap a provider.
 */
package landetro.mobileapps.akgmch.enquiryModule.apiFunctions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnquiryViewModel_Factory implements Factory<EnquiryViewModel> {
  private final Provider<EnquiryRepository> enquiryRepositoryProvider;

  public EnquiryViewModel_Factory(Provider<EnquiryRepository> enquiryRepositoryProvider) {
    this.enquiryRepositoryProvider = enquiryRepositoryProvider;
  }

  @Override
  public EnquiryViewModel get() {
    return newInstance(enquiryRepositoryProvider.get());
  }

  public static EnquiryViewModel_Factory create(
      Provider<EnquiryRepository> enquiryRepositoryProvider) {
    return new EnquiryViewModel_Factory(enquiryRepositoryProvider);
  }

  /**
   * Usable without any provider when an EnquiryRepository is already at hand.
   */
  public static EnquiryViewModel newInstance(EnquiryRepository enquiryRepository) {
    return new EnquiryViewModel(enquiryRepository);
  }
}
