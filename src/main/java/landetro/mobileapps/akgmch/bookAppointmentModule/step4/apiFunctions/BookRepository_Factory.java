/*
 * Supplies BookRepository objects to Dagger: the ApiHelper Provider passed to create is kept and
 * queried on every get, and newInstance passes the result to the constructor.
 */
package landetro.mobileapps.akgmch.bookAppointmentModule.step4.apiFunctions;

import landetro.mobileapps.akgmch.zAPIEndPoints.ApiHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookRepository_Factory implements Factory<BookRepository> {
  private final Provider<ApiHelper> apiHelperProvider;

  public BookRepository_Factory(Provider<ApiHelper> apiHelperProvider) {
    this.apiHelperProvider = apiHelperProvider;
  }

  @Override
  public BookRepository get() {
    return newInstance(apiHelperProvider.get());
  }

  public static BookRepository_Factory create(Provider<ApiHelper> apiHelperProvider) {
    return new BookRepository_Factory(apiHelperProvider);
  }

  /**
   * Usable without a Provider when an ApiHelper is already at hand.
   */
  public static BookRepository newInstance(ApiHelper apiHelper) {
    return new BookRepository(apiHelper);
  }
}
