package unnamed;

public final class CommandHandlerConfigProvider implements Provider2 {
  public final Provider3 executorProvider;
  public final Provider3 flagsProvider;

  public CommandHandlerConfigProvider(Provider3 executorProvider, Provider3 flagsProvider) {
    this.executorProvider = executorProvider;
    this.flagsProvider = flagsProvider;
  }
  @Override
  public final Object get() {
    TraceRunner v1 = (TraceRunner) executorProvider.get();
    // The executor is resolved now. The flags provider itself is passed on, so flags are read only
    // when used.
    return new CommandHandlerConfig(v1, flagsProvider);
  }
}
