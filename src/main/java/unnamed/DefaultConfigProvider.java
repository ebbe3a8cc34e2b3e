/*
 * Fallback ConfigProvider whose accessors all return ClientConfig.DEFAULT_INSTANCE, and whose
 * loader wraps that same instance.
 */
package unnamed;

/** Default implementation using default connectivity settings. */
final class DefaultConfigProvider extends ConfigProvider {
  @Override
  public ClientConfig getNetworkConfig() {
    return ClientConfig.DEFAULT_INSTANCE;
	}

  @Override
  public ClientConfig getSettings() {
    return ClientConfig.DEFAULT_INSTANCE;
  }

  @Override
  public bvkf getLoader() {
    return new bwjr(ClientConfig.DEFAULT_INSTANCE);
  }

  /**
   * Goes through ConfigProvider's int constructor, which ignores its argument.
   */
  public DefaultConfigProvider() {
    super(0);
  }
}
