package unnamed;

/**
 * The focus command message, a command the activity graph's command router (ActivityBindings) keys a handler by
 * its class. Its field numbers appear nowhere in the tree, so its message info lists no fields:
 * nothing is read from or written to the wire, and callers get the class, its default instance,
 * builder and parser.
 */
public final class FocusCommand extends FieldlessMessage {
  public static final FocusCommand DEFAULT_INSTANCE;

  static {
    FocusCommand defaultInstance = new FocusCommand();
    registerDefaultInstance(FocusCommand.class, DEFAULT_INSTANCE = defaultInstance);
  }

  private FocusCommand() {
  }

  @Override
  protected FocusCommand defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  protected FocusCommand newInstance() {
    return new FocusCommand();
  }
}
