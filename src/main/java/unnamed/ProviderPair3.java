package unnamed;

/**
 * Holds the two provider sources that {@link IdentityStoreCacheFactory} draws on.
 */
public final class ProviderPair3 {

  public final ProviderSource identityProviderSource;
  /**
   * createCache reads this as the holder of the optional store listener, not as a factory.
   */
  public final ProviderSource storeFactorySource;

  public ProviderPair3(ProviderSource identityProviderSource, ProviderSource storeFactorySource) {
    this.identityProviderSource = identityProviderSource;
    this.storeFactorySource = storeFactorySource;
  }
}
