/*
 * Holds a single javax.inject Provider that is fixed at construction.
 */
package unnamed;

import javax.inject.Provider;

public final class ProviderHolder20 {
  public final Provider provider;

  public ProviderHolder20(Provider provider) {
    this.provider = provider;
  }

}
