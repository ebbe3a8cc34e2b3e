/*
 * Produces the connectivity check config value by building options from the ConfigProvider's
 * network config and returning their inner field.
 */
package unnamed;

public final class ConfigValueFactory implements Provider2 {
  private final InjectProvider source;

  public ConfigValueFactory(InjectProvider source) {
    this.source = source;
  }

  @Override
  public final Object get() {
    InjectProvider delegate = ((DelegatingProvider) source).delegate;
    // The delegate must be bound before get is called; an unbound delegate raises
    // IllegalStateException.
    if (delegate != null) {
      ConfigProvider configProvider = (ConfigProvider) delegate.get();
      Options2 connectivityCheckConfig =
          ConnectivityCheckConfigFactory.buildConnectivityCheckConfig(configProvider.getNetworkConfig());
      return connectivityCheckConfig.connectivityCheckConfig;
    }
    throw new IllegalStateException();
  }
}
