/*
 * Wraps a single javax.inject Provider in a final field so it can be passed around as one object.
 */
package unnamed;

import javax.inject.Provider;

/** Holds a {@link Provider}. */
public final class ProviderHolder24 {
  public final Provider provider;

  public ProviderHolder24(Provider provider) {
    this.provider = provider;
  }
}
