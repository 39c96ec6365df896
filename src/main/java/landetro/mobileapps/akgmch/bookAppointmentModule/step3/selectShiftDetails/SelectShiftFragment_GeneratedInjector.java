package landetro.mobileapps.akgmch.bookAppointmentModule.step3.selectShiftDetails;

/**
 * Represents a type that is able to inject dependencies into SelectShiftFragment.
 */
public interface SelectShiftFragment_GeneratedInjector {
  /**
   * Injects dependencies into SelectShiftFragment.
   */
  void injectSelectShiftFragment(SelectShiftFragment selectShiftFragment);
}
