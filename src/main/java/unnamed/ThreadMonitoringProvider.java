/*
 * Provides the monitoring configuration through ExecutorFactories.resolveConfiguration: the single
 * key of the bound map, or else the default provider's configuration; more than one key throws
 * IllegalArgumentException and a null result throws NullPointerException.
 */
package unnamed;

import java.util.Map;

public final class ThreadMonitoringProvider implements Provider2 {
  public final InjectProvider configHolder;
  public final InjectProvider defaultConfigProvider;

  public ThreadMonitoringProvider(InjectProvider configHolder, InjectProvider defaultConfigProvider) {
    this.configHolder = configHolder;
    this.defaultConfigProvider = defaultConfigProvider;
  }

  @Override
  public final Object get() {
    ThreadMonitoringConfig config =
        ExecutorFactories.resolveConfiguration(
            (Map) ((InstanceProvider) configHolder).instance, defaultConfigProvider);
    config.getClass();
    return config;
  }
}
