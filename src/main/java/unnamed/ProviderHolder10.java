/*
 * Holds a non-null Provider; getClass throws NullPointerException on null.
 */
package unnamed;

import javax.inject.Provider;

public final class ProviderHolder10 {
  public final Provider provider;
  public ProviderHolder10(final Provider provider) {
    provider.getClass();
    this.provider = provider;
  }
}
