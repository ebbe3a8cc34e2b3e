package unnamed;

/**
 * A {@link CommandDispatcher} that can also look up the handler for a {@link Command}.
 */
public interface CommandResolver extends CommandDispatcher {
  /**
   * Returns the {@link CommandHandler} that should be handling this {@link Command}, or
   * {@link CommandHandler#UNRESOLVED} if there is none.
   */
  CommandHandler resolve(Command command);

}
