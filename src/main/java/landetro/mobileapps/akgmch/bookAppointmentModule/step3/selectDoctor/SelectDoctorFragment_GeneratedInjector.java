package landetro.mobileapps.akgmch.bookAppointmentModule.step3.selectDoctor;

/**
 * Represents a type that is able to inject dependencies into SelectDoctorFragment.
 */
public interface SelectDoctorFragment_GeneratedInjector {
  /**
   * Injects dependencies into SelectDoctorFragment.
   */
  void injectSelectDoctorFragment(SelectDoctorFragment selectDoctorFragment);
}
