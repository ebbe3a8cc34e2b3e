package unnamed;

/**
 * A {@link CommandHandlerDispatcher} that can also look up the handler for a {@link Command}.
 */
public interface CommandResolver extends CommandHandlerDispatcher, LoggerFactory, StyleSource {
  /**
   * Returns the {@link CommandHandler} that should be handling this {@link Command}, or
   * {@link CommandHandler#UNRESOLVED} if there is none.
   */
  CommandHandler resolve(Command command);

  /** LoggerFactory's name for dispatchWith: runs the command with the given extras. */
  @Override
  default void logCommand(Command command, java.util.Map extras) {
    dispatchWith(command, extras);
  }

  /** The name ResolverCommandRouter calls: runs the command with the given extras (dispatchWith). */
  default void handleWith(Command command, java.util.Map map) {
    dispatchWith(command, map);
  }

  /** The name UriResolutionListener calls on MainActivityPeer.commandRouter: dispatchWith. */
  default void handleCommand(Command command, java.util.Map map) {
    dispatchWith(command, map);
  }

}
