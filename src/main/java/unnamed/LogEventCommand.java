package unnamed;

/**
 * The log event command message, a command the activity graph's command router (ActivityBindings) keys a handler by
 * its class. Its field numbers appear nowhere in the tree, so its message info lists no fields:
 * nothing is read from or written to the wire, and callers get the class, its default instance,
 * builder and parser.
 */
public final class LogEventCommand extends FieldlessMessage {
  public static final LogEventCommand DEFAULT_INSTANCE;

  static {
    LogEventCommand defaultInstance = new LogEventCommand();
    registerDefaultInstance(LogEventCommand.class, DEFAULT_INSTANCE = defaultInstance);
  }

  private LogEventCommand() {
  }

  @Override
  protected LogEventCommand defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  protected LogEventCommand newInstance() {
    return new LogEventCommand();
  }
}
