package landetro.mobileapps.akgmch.bookAppointmentModule.step2;

/**
 * Represents a type that is able to inject dependencies into SelectDepartmentFragment.
 */
public interface SelectDepartmentFragment_GeneratedInjector {
  /**
   * Injects dependencies into SelectDepartmentFragment.
   */
  void injectSelectDepartmentFragment(SelectDepartmentFragment selectDepartmentFragment);
}
