/*
 * Injection provider that builds a new DelayedEventSchedules from the current
 * NetDelayedEventConfig on every get call, so a config change shows only in instances built after
 * it.
 */
package unnamed;

import com.google.android.libraries.youtube.net.config.NetDelayedEventConfig;

public final class DelayedEventSchedulesProvider implements Provider2 {

  private final InjectProvider configProvider;

  public DelayedEventSchedulesProvider(InjectProvider configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public Object get() {
    NetDelayedEventConfig config = (NetDelayedEventConfig) this.configProvider.get();
    return new DelayedEventSchedules(config);
  }
}
