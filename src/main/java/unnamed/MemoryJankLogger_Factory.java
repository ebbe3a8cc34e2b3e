/*
 * Builds a MemoryJankLogger on each get; the flag values and executor are resolved right away,
 * while the logger and clock providers are passed on and resolved inside logMemoryUsage.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class MemoryJankLogger_Factory implements Provider2 {

  public final InjectProvider configProvider;
  public final InjectProvider loggerProvider;
  public final InjectProvider clockProvider;
  public final InjectProvider executorProvider;

  public MemoryJankLogger_Factory(InjectProvider configProvider, InjectProvider loggerProvider, InjectProvider clockProvider, InjectProvider executorProvider) {
    this.configProvider = configProvider;
    this.loggerProvider = loggerProvider;
    this.clockProvider = clockProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public final Object get() {
    // configProvider must be a FlagValuesFactory.
    FlagValues config = ((FlagValuesFactory) configProvider).get();
    // executorProvider must be a DelegatingProvider with its delegate set, or an
    // IllegalStateException is thrown.
    InjectProvider executorSource = ((DelegatingProvider) executorProvider).delegate;
    if (executorSource == null) throw new IllegalStateException();
    InjectProvider clock = clockProvider;
    InjectProvider logger = loggerProvider;
    Executor executor = (Executor) executorSource.get();
    return new MemoryJankLogger(config, logger, clock, executor);
  }
}
