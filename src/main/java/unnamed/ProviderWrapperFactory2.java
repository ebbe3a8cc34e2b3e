package unnamed;

public final class ProviderWrapperFactory2 implements InstanceFactory {
  public final ProviderSource providerSource;

  public ProviderWrapperFactory2(ProviderSource providerSource) {
    this.providerSource = providerSource;
  }

  @Override
  public final Object get() {
    // Every call returns a new wrapper around the same provider source.
    return new ProviderWrapper3(providerSource);
  }
}
