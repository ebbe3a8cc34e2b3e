package unnamed;

/**
 * The back command message, a command the activity graph's command router (ActivityBindings) keys a handler by
 * its class. Its field numbers appear nowhere in the tree, so its message info lists no fields:
 * nothing is read from or written to the wire, and callers get the class, its default instance,
 * builder and parser.
 */
public final class BackCommand extends FieldlessMessage {
  public static final BackCommand DEFAULT_INSTANCE;

  static {
    BackCommand defaultInstance = new BackCommand();
    registerDefaultInstance(BackCommand.class, DEFAULT_INSTANCE = defaultInstance);
  }

  private BackCommand() {
  }

  @Override
  protected BackCommand defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  protected BackCommand newInstance() {
    return new BackCommand();
  }
}
