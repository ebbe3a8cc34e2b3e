/*
 * Builds a BoundHolder around a new FlagProperty made from the FeatureFlags that the source's
 * delegate yields.
 */
package unnamed;

/**
 * BoundHolder factory.
 */
public final class BoundHolderFactory implements Provider2 {
  public final InjectProvider sourceProvider;

  public BoundHolderFactory(InjectProvider sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public final Object get() {
    DelegatingProvider sourceHolder = (DelegatingProvider) ((FlagPropertyFactory) sourceProvider).source;
    InjectProvider source = sourceHolder.delegate;
    // sourceProvider must be a FlagPropertyFactory whose source is a DelegatingProvider. Its
    // delegate must be set before get is called, or IllegalStateException is thrown.
    if (sourceHolder.delegate == null) {
      throw new IllegalStateException();
    } else {
      FeatureFlags intState = (FeatureFlags) source.get();
      FlagProperty property = new FlagProperty(intState);
      return new BoundHolder(property);
    }
  }
}
