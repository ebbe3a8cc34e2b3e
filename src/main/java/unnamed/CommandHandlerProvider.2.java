package unnamed;

/**
 * Each get() returns a new CommandHandlerImpl. A null interaction logger service is allowed.
 */
public final class CommandHandlerProvider implements bugp {
  private final bugu commandResolverProvider;
  private final bugu interactionLoggerProvider;

  public CommandHandlerProvider(
      bugu commandResolverProvider,
      bugu interactionLoggerProvider) {
    this.commandResolverProvider = commandResolverProvider;
    this.interactionLoggerProvider = interactionLoggerProvider;
  }

  @Override
  public final Object get() {
    bugu providerRef = ((bugn) commandResolverProvider).a;
    // An unset peer fails fast with IllegalStateException.
    if (providerRef == null) {
      throw new IllegalStateException();
    }
    ActionHandler2 commandResolver = (ActionHandler2) providerRef.get();
    EventLogger2 interactionLoggerService = (
        EventLogger2) interactionLoggerProvider.get();
    return new CommandHandlerImpl(commandResolver, interactionLoggerService);
  }
}
