/*
 * Injection provider that builds a new CommandStatusHandler2 on every get, around the
 * UnpluggedDataSource returned by the injected provider.
 */
package unnamed;

public final class CommandStatusHandlerFactory implements Provider2 {
  private final InjectProvider provider;

  public CommandStatusHandlerFactory(InjectProvider provider) {
    this.provider = provider;
  }

  @Override
  public final Object get() {
    UnpluggedDataSource playbackHandler = (UnpluggedDataSource) provider.get();
    return new CommandStatusHandler2(playbackHandler);
  }
}
