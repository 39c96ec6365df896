/*
 * Builds InsuranceViewModel objects for Dagger: get takes an InsuranceRepository from the stored
 * provider and passes it to newInstance, which calls the view model constructor.
 */
package landetro.mobileapps.akgmch.insuranceModule.apiFunctions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InsuranceViewModel_Factory implements Factory<InsuranceViewModel> {
  private final Provider<InsuranceRepository> insuranceRepositoryProvider;

  public InsuranceViewModel_Factory(Provider<InsuranceRepository> insuranceRepositoryProvider) {
    this.insuranceRepositoryProvider = insuranceRepositoryProvider;
  }

  @Override
  public InsuranceViewModel get() {
    return newInstance(insuranceRepositoryProvider.get());
  }

  /**
   * The provider is stored without being called, so a repository is requested only when get runs,
   * once per call.
   */
  public static InsuranceViewModel_Factory create(
      Provider<InsuranceRepository> insuranceRepositoryProvider) {
    return new InsuranceViewModel_Factory(insuranceRepositoryProvider);
  }

  public static InsuranceViewModel newInstance(InsuranceRepository insuranceRepository) {
    return new InsuranceViewModel(insuranceRepository);
  }
}
