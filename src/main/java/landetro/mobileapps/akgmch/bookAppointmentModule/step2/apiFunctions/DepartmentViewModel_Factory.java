/*
 * Supplies DepartmentViewModel objects to Dagger; each get asks the stored Provider for a
 * DepartmentRepository and builds a new view model around it through newInstance.
 */
package landetro.mobileapps.akgmch.bookAppointmentModule.step2.apiFunctions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DepartmentViewModel_Factory implements Factory<DepartmentViewModel> {
  /**
   * Read lazily, when get runs, not when the factory is built.
   */
  private final Provider<DepartmentRepository> departmentRepositoryProvider;

  public DepartmentViewModel_Factory(
      Provider<DepartmentRepository> departmentRepositoryProvider) {
    this.departmentRepositoryProvider = departmentRepositoryProvider;
  }

  @Override
  public DepartmentViewModel get() {
    return newInstance(departmentRepositoryProvider.get());
  }

  public static DepartmentViewModel_Factory create(
      Provider<DepartmentRepository> departmentRepositoryProvider) {
    return new DepartmentViewModel_Factory(departmentRepositoryProvider);
  }

  /**
   * Direct constructor call with no Provider involved.
   */
  public static DepartmentViewModel newInstance(DepartmentRepository departmentRepository) {
    return new DepartmentViewModel(departmentRepository);
  }
}
