package unnamed;

import java.util.Objects;

/**
 * Supplies the image loading config details from the network config.
 */
public final class ImageLoadConfigProvider implements InjectProvider {
  public final InjectProvider configDelegate;

  public ImageLoadConfigProvider(InjectProvider configProvider) {
    configDelegate = configProvider;
  }

  /**
   * Falls back to ClientConfigRecord.defaultInstance, then to ConfigDetails.DEFAULT_INSTANCE, so it never returns
   * null. An unset delegate throws IllegalStateException.
   */
  @Override
  public ConfigDetails get() {
    InjectProvider cacheProv = ((DelegatingProvider) configDelegate).delegate;
    if (cacheProv == null)
      throw new IllegalStateException();
    ClientConfigRecord record = ((ConfigProvider) cacheProv.get()).getNetworkConfig().record;
    if (record == null)
      record = ClientConfigRecord.defaultInstance;
    ConfigDetails config = record.d;
    if (config == null)
      config = ConfigDetails.DEFAULT_INSTANCE;
    Objects.requireNonNull(config);
    return config;
  }
}
