/*
 * Holds a Provider; the constructor throws a NullPointerException for null.
 */
package unnamed;

import javax.inject.Provider;

public final class ProviderWrapper3 {
  public final Provider provider;

  public ProviderWrapper3(Provider provider) {
    provider.getClass();
    this.provider = provider;
  }
}
