/*
 * Holds the two providers used by LoaderFactory3; a null for either one throws
 * NullPointerException through getClass during construction.
 */
package unnamed;

import javax.inject.Provider;

public final class ProviderPair9 {
  public final Provider firstProvider;
  public final Provider secondProvider;

  public ProviderPair9(Provider firstProvider, Provider secondProvider) {
    firstProvider.getClass();
    this.firstProvider = firstProvider;
    secondProvider.getClass();
    this.secondProvider = secondProvider;
  }
}
