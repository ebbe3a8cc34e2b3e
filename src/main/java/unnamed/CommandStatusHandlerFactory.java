package unnamed;

public final class CommandStatusHandlerFactory implements bugp {
  private final bugu provider;

  public CommandStatusHandlerFactory(bugu provider) {
    this.provider = provider;
  }

  @Override
  public final Object get() {
    // Every call wraps the provided data source in a new handler.
    UnpluggedDataSource playbackHandler = (UnpluggedDataSource) provider.get();
    return new CommandStatusHandler2(playbackHandler);
  }
}
