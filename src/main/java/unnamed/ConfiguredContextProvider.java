/*
 * Creates a new ConfiguredContext on each get from the ContextConfig that the delegate provider
 * yields.
 */
package unnamed;

public final class ConfiguredContextProvider implements Provider2 {
  public final InjectProvider containerProvider;

  public ConfiguredContextProvider(InjectProvider containerProvider) {
    this.containerProvider = containerProvider;
  }

  @Override
  public final Object get() {
    InjectProvider providerSource = ((DelegatingProvider)containerProvider).delegate;
    // containerProvider must be a DelegatingProvider; an unset delegate throws
    // IllegalStateException.
    if (providerSource != null) {
      ContextConfig config = (ContextConfig)providerSource.get();
      return new ConfiguredContext(config);
    }
    throw new IllegalStateException();
  }
}
