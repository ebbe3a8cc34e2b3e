/*
 * Creates a fresh CommandHandlerConfig on each get.
 */
package unnamed;

public final class CommandHandlerConfigProvider implements Provider2 {
  public final InjectProvider executorProvider;
  public final InjectProvider flagsProvider;

  public CommandHandlerConfigProvider(InjectProvider executorProvider, InjectProvider flagsProvider) {
    this.executorProvider = executorProvider;
    this.flagsProvider = flagsProvider;
  }
  @Override
  public final Object get() {
    TracedRunner v1 = (TracedRunner) executorProvider.get();
    // The runner is resolved here, but the flags provider itself is stored, so flag values are
    // read later on each use rather than fixed now.
    return new CommandHandlerConfig(v1, flagsProvider);
  }
}
