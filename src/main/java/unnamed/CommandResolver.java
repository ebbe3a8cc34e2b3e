package unnamed;

/**
 * A {@link CommandHandlerDispatcher} that can also look up the handler for a {@link Command}.
 */
public interface CommandResolver extends CommandHandlerDispatcher {
  /**
   * Returns the {@link CommandHandler} that should be handling this {@link Command}, or
   * {@link CommandHandler#UNRESOLVED} if there is none.
   */
  CommandHandler resolve(Command command);

}
