package unnamed;

public final class ConfigValueFactory implements Provider2 {
  private final BindingProvider source;

  public ConfigValueFactory(BindingProvider source) {
    this.source = source;
  }

  @Override
  public final Object get() {
    // A null delegate throws IllegalStateException, so a value is returned only once the delegate
    // is set.
    BindingProvider delegate = ((DelegatingProvider) source).delegate;
    if (delegate != null) {
      ConfigProvider configProvider = (ConfigProvider) delegate.get();
      Options connectivityCheckConfig =
          ConnectivityCheckConfigFactory.buildConnectivityCheckConfig(configProvider.getNetworkConfig());
      return connectivityCheckConfig.connectivityCheckConfig;
    }
    throw new IllegalStateException();
  }
}
