package unnamed;

/** Default implementation using default connectivity settings. */
final class DefaultConfigProvider extends ConfigProvider {
  @Override
  public ClientConfigRoot getNetworkConfig() {
    return ClientConfigRoot.DEFAULT;
	}

  @Override
  public ConnectivitySettings getSettings() {
    return ConnectivitySettings.DEFAULT;
  }

  /**
   * Returns a new StateSubject on each call, seeded with the default settings.
   */
  @Override
  public bvkf getLoader() {
    return new bwjr(ConnectivitySettings.DEFAULT);
  }

  public DefaultConfigProvider() {
    super(0);
  }
}
