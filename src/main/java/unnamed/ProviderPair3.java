package unnamed;

/**
 * Holds the two provider sources that {@link IdentityStoreCacheFactory} draws on.
 */
public final class ProviderPair3 {

  public final InjectProvider identityProviderSource;
  /**
   * createCache reads this as the holder of the optional store listener, not as a factory.
   */
  public final InjectProvider storeFactorySource;

  public ProviderPair3(InjectProvider identityProviderSource, InjectProvider storeFactorySource) {
    this.identityProviderSource = identityProviderSource;
    this.storeFactorySource = storeFactorySource;
  }
}
