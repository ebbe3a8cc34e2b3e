/*
 * Creates a new ProviderPair7 from the two injected providers on each get(). The providers are
 * passed along without being called.
 */
package unnamed;

public final class PrimarySecondaryPairFactory implements Provider2 {
  public final InjectProvider primaryProvider;
  public final InjectProvider secondaryProvider;

  public PrimarySecondaryPairFactory(InjectProvider primaryProviderIn, InjectProvider secondaryProviderIn) {
    primaryProvider = primaryProviderIn;
    secondaryProvider = secondaryProviderIn;
  }

  @Override
  public final Object get() {
    return new ProviderPair7(primaryProvider, secondaryProvider);
  }
}
