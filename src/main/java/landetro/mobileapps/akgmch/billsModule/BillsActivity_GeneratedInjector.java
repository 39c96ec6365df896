package landetro.mobileapps.akgmch.billsModule;

/**
 * Represents a type that is able to inject dependencies into BillsActivity.
 */
public interface BillsActivity_GeneratedInjector {
  /**
   * Injects dependencies into BillsActivity.
   */
  void injectBillsActivity(BillsActivity billsActivity);
}
