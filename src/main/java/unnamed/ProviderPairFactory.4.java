package unnamed;

public final class ProviderPairFactory implements Provider2 {
  public final Provider3 primaryProvider;
  public final Provider3 secondaryProvider;

  public ProviderPairFactory(Provider3 primaryProviderIn, Provider3 secondaryProviderIn) {
    primaryProvider = primaryProviderIn;
    secondaryProvider = secondaryProviderIn;
  }

  @Override
  public final Object get() {
    // Each call makes a new pair over the same two providers.
    return new ProviderPair7(primaryProvider, secondaryProvider);
  }
}
