/*
 * Builds a new CommandHandlerImpl on each get, from a command resolver and an interaction logger
 * that are fetched from their providers at that moment.
 */
package unnamed;

public final class CommandHandlerImplProvider implements Provider2 {
  private final InjectProvider commandResolverProvider;
  private final InjectProvider interactionLoggerProvider;

  public CommandHandlerImplProvider(
      InjectProvider commandResolverProvider,
      InjectProvider interactionLoggerProvider) {
    this.commandResolverProvider = commandResolverProvider;
    this.interactionLoggerProvider = interactionLoggerProvider;
  }

  @Override
  public final Object get() {
    // The resolver provider must be a DelegatingProvider whose delegate is already set. A null
    // delegate throws IllegalStateException, and a provider of another type fails the cast.
    InjectProvider providerRef = ((DelegatingProvider) commandResolverProvider).delegate;
    if (providerRef == null) {
      throw new IllegalStateException();
    }
    ActionHandler2 commandResolver = (ActionHandler2) providerRef.get();
    EventLogger2 interactionLoggerService = (
        EventLogger2) interactionLoggerProvider.get();
    return new CommandHandlerImpl(commandResolver, interactionLoggerService);
  }
}
