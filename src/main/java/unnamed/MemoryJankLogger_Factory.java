package unnamed;

import java.util.concurrent.Executor;

public final class MemoryJankLogger_Factory implements Provider2 {

  public final InstanceProvider configProvider;
  public final InstanceProvider loggerProvider;
  public final InstanceProvider clockProvider;
  public final InstanceProvider executorProvider;

  public MemoryJankLogger_Factory(InstanceProvider configProvider, InstanceProvider loggerProvider, InstanceProvider clockProvider, InstanceProvider executorProvider) {
    this.configProvider = configProvider;
    this.loggerProvider = loggerProvider;
    this.clockProvider = clockProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public final Object get() {
    // Flags and the executor are resolved now, and an unbound executor throws
    // IllegalStateException. The logger and clock providers are passed as is and resolved when
    // logging.
    FlagValues config = ((FlagValuesFactory) configProvider).get();
    InstanceProvider executorSource = ((DelegateProvider) executorProvider).delegate;
    if (executorSource == null) throw new IllegalStateException();
    InstanceProvider clock = clockProvider;
    InstanceProvider logger = loggerProvider;
    Executor executor = (Executor) executorSource.get();
    return new MemoryJankLogger(config, logger, clock, executor);
  }
}
