/*
 * Builds HealthPlansViewModel objects for Dagger: get takes a HealthPlanRepository from the stored
 * provider and passes it to newInstance, which calls the view model constructor.
 */
package landetro.mobileapps.akgmch.helathPlansModule.apiFunctions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HealthPlansViewModel_Factory implements Factory<HealthPlansViewModel> {
  private final Provider<HealthPlanRepository> healthPlanRepositoryProvider;

  public HealthPlansViewModel_Factory(
      Provider<HealthPlanRepository> healthPlanRepositoryProvider) {
    this.healthPlanRepositoryProvider = healthPlanRepositoryProvider;
  }

  @Override
  public HealthPlansViewModel get() {
    return newInstance(healthPlanRepositoryProvider.get());
  }

  /**
   * The provider is stored without being called, so a repository is requested only when get runs,
   * once per call.
   */
  public static HealthPlansViewModel_Factory create(
      Provider<HealthPlanRepository> healthPlanRepositoryProvider) {
    return new HealthPlansViewModel_Factory(healthPlanRepositoryProvider);
  }

  public static HealthPlansViewModel newInstance(HealthPlanRepository healthPlanRepository) {
    return new HealthPlansViewModel(healthPlanRepository);
  }
}
