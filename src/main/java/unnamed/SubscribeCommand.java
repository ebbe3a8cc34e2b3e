package unnamed;

/**
 * The subscribe command message, a command the activity graph's command router (ActivityBindings) keys a handler by
 * its class. Its field numbers appear nowhere in the tree, so its message info lists no fields:
 * nothing is read from or written to the wire, and callers get the class, its default instance,
 * builder and parser.
 */
public final class SubscribeCommand extends FieldlessMessage {
  public static final SubscribeCommand DEFAULT_INSTANCE;

  static {
    SubscribeCommand defaultInstance = new SubscribeCommand();
    registerDefaultInstance(SubscribeCommand.class, DEFAULT_INSTANCE = defaultInstance);
  }

  private SubscribeCommand() {
  }

  @Override
  protected SubscribeCommand defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  protected SubscribeCommand newInstance() {
    return new SubscribeCommand();
  }
}
