/*
 * Holds one javax.inject Provider in a public final field.
 */
package unnamed;

import javax.inject.Provider;

public final class ProviderHolder8 {
  public final Provider provider;

  public ProviderHolder8(Provider provider) {
    this.provider = provider;
  }
}
