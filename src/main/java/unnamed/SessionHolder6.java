/*
 * Holds the two providers used by SessionFactory3, rejecting null for either one through getClass
 * during construction.
 */
package unnamed;

import javax.inject.Provider;

public final class SessionHolder6 {
  public final Provider firstProvider;
  public final Provider secondProvider;

  public SessionHolder6(Provider provider, Provider provider2) {
    provider.getClass();
    this.firstProvider = provider;
    provider2.getClass();
    this.secondProvider = provider2;
  }
}
