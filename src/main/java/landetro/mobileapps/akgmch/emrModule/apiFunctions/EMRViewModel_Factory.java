/*
 * Supplies EMRViewModel objects. get asks the stored EMRRepository provider for a repository and
 * passes it to newInstance, which calls the constructor, while create is the static way to wrap a
 * provider.
 */
package landetro.mobileapps.akgmch.emrModule.apiFunctions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EMRViewModel_Factory implements Factory<EMRViewModel> {
  private final Provider<EMRRepository> emrRepositoryProvider;

  public EMRViewModel_Factory(Provider<EMRRepository> emrRepositoryProvider) {
    this.emrRepositoryProvider = emrRepositoryProvider;
  }

  @Override
  public EMRViewModel get() {
    return newInstance(emrRepositoryProvider.get());
  }

  public static EMRViewModel_Factory create(
      Provider<EMRRepository> emrRepositoryProvider) {
    return new EMRViewModel_Factory(emrRepositoryProvider);
  }

  /**
   * Usable without any provider when a repository is already at hand.
   */
  public static EMRViewModel newInstance(EMRRepository emrRepository) {
    return new EMRViewModel(emrRepository);
  }
}
