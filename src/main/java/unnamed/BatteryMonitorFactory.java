/*
 * Builds a new BatteryMonitor on each get() from four injected providers. The context comes
 * straight from the bufy wrapper's nested field, the executor from a DelegatingProvider's
 * delegate, the clock from a plain get(), and the config from a FlagValuesProvider.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.ExecutorService;

public final class BatteryMonitorFactory implements Provider2 {
  private final InjectProvider contextProvider;
  private final InjectProvider executorProvider;
  private final InjectProvider clockProvider;
  private final InjectProvider configProvider;

  public BatteryMonitorFactory(
      InjectProvider contextProvider,
      InjectProvider executorProvider,
      InjectProvider clockProvider,
      InjectProvider configProvider) {
    this.contextProvider = contextProvider;
    this.executorProvider = executorProvider;
    this.clockProvider = clockProvider;
    this.configProvider = configProvider;
  }

  @Override
  public final Object get() {
    Context context = ((bufy) contextProvider).a.a;
    InjectProvider executorSource = ((DelegatingProvider) executorProvider).delegate;
    // A null delegate fails here with IllegalStateException, before the clock or config provider
    // is read.
    if (executorSource == null) {
      throw new IllegalStateException();
    }
    ExecutorService executorService = (ExecutorService) executorSource.get();
    TimeSource clock = (TimeSource) clockProvider.get();
    // The config provider must be a FlagValuesProvider, or this cast throws ClassCastException.
    FlagValues config = ((FlagValuesProvider) configProvider).get();
    return new BatteryMonitor(context, executorService, clock, config);
  }
}
