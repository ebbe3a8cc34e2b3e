package unnamed;

/**
 * The unsubscribe command message, a command the activity graph's command router (ActivityBindings) keys a handler by
 * its class. Its field numbers appear nowhere in the tree, so its message info lists no fields:
 * nothing is read from or written to the wire, and callers get the class, its default instance,
 * builder and parser.
 */
public final class UnsubscribeCommand extends FieldlessMessage {
  public static final UnsubscribeCommand DEFAULT_INSTANCE;

  static {
    UnsubscribeCommand defaultInstance = new UnsubscribeCommand();
    registerDefaultInstance(UnsubscribeCommand.class, DEFAULT_INSTANCE = defaultInstance);
  }

  private UnsubscribeCommand() {
  }

  @Override
  protected UnsubscribeCommand defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  protected UnsubscribeCommand newInstance() {
    return new UnsubscribeCommand();
  }
}
