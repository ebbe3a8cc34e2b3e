/*
 * Holds two providers. The constructor throws NullPointerException if either is null, so any
 * instance has both fields set.
 */
package unnamed;

import javax.inject.Provider;

public final class ProviderPair7 {
  public final Provider primaryProvider;
  public final Provider secondaryProvider;

  public ProviderPair7(Provider primaryProviderIn, Provider secondaryProviderIn) {
    if (primaryProviderIn == null) {
      throw new NullPointerException();
    }
    primaryProvider = primaryProviderIn;
    if (secondaryProviderIn == null) {
      throw new NullPointerException();
    }
    secondaryProvider = secondaryProviderIn;
  }
}
