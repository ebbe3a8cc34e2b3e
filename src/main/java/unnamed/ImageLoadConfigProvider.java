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
   * Falls back to ConfigRecord.defaultInstance, then to ConfigDetails.DEFAULT, so it never returns
   * null. An unset delegate throws IllegalStateException.
   */
  @Override
  public ConfigDetails get() {
    InjectProvider cacheProv = ((DelegatingProvider) configDelegate).delegate;
    if (cacheProv == null)
      throw new IllegalStateException();
    ConfigRecord record = ((ConfigProvider) cacheProv.get()).getNetworkConfig().record;
    if (record == null)
      record = ConfigRecord.defaultInstance;
    ConfigDetails config = record.priority;
    if (config == null)
      config = ConfigDetails.DEFAULT;
    Objects.requireNonNull(config);
    return config;
  }
}
