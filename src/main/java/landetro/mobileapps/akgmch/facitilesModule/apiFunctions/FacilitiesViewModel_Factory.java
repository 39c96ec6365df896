/*
 * Supplies FacilitiesViewModel objects. get asks the stored FacilitiesRepository provider for a
 * repository and passes it to newInstance, which calls the constructor, while create is the static
 * way to wrap a provider.
 */
package landetro.mobileapps.akgmch.facitilesModule.apiFunctions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FacilitiesViewModel_Factory implements Factory<FacilitiesViewModel> {
  private final Provider<FacilitiesRepository> facilitiesRepositoryProvider;

  public FacilitiesViewModel_Factory(
      Provider<FacilitiesRepository> facilitiesRepositoryProvider) {
    this.facilitiesRepositoryProvider = facilitiesRepositoryProvider;
  }

  @Override
  public FacilitiesViewModel get() {
    // Each call yields a new view model, built from whatever repository the provider returns at
    // that moment.
    return newInstance(facilitiesRepositoryProvider.get());
  }

  public static FacilitiesViewModel_Factory create(
      Provider<FacilitiesRepository> facilitiesRepositoryProvider) {
    return new FacilitiesViewModel_Factory(facilitiesRepositoryProvider);
  }

  /**
   * Usable without any provider when a FacilitiesRepository is already at hand.
   */
  public static FacilitiesViewModel newInstance(FacilitiesRepository facilitiesRepository) {
    return new FacilitiesViewModel(facilitiesRepository);
  }
}
