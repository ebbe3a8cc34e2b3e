package unnamed;

/** Supplies the client config ({@link ClientConfig}) and a stream of it. */
public abstract class ConfigProvider {
  /** The default implementation of {@link ConfigProvider}. */
  public static final ConfigProvider DEFAULT = new DefaultConfigProvider();

  public ConfigProvider() {}

  /** Returns the client network config. */
  public abstract ClientConfig getNetworkConfig();

  /** Returns the current {@link ClientConfig}. */
  public abstract ClientConfig getSettings();

  /** Returns a {@link ConfigLoader} for {@link ClientConfig}. */
  public abstract bvkf getLoader();

  /**
   * The int argument is ignored. DefaultConfigProvider calls this, and it behaves like the
   * no-argument constructor.
   */
  public ConfigProvider(int i) {}
}
