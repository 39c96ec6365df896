/*
 * Builds LabViewModel objects for Dagger: get takes a LabRepository from the stored provider and
 * passes it to newInstance, which calls the constructor.
 */
package landetro.mobileapps.akgmch.labReportsModule.apiFunctions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LabViewModel_Factory implements Factory<LabViewModel> {
  private final Provider<LabRepository> labRepositoryProvider;

  public LabViewModel_Factory(Provider<LabRepository> labRepositoryProvider) {
    this.labRepositoryProvider = labRepositoryProvider;
  }

  @Override
  public LabViewModel get() {
    return newInstance(labRepositoryProvider.get());
  }

  /**
   * The provider is stored uncalled; a repository is requested only inside get.
   */
  public static LabViewModel_Factory create(Provider<LabRepository> labRepositoryProvider) {
    return new LabViewModel_Factory(labRepositoryProvider);
  }

  public static LabViewModel newInstance(LabRepository labRepository) {
    return new LabViewModel(labRepository);
  }
}
