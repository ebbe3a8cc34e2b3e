package unnamed;

/**
 * The continue command message, a command the activity graph's command router (ActivityBindings) keys a handler by
 * its class. Its field numbers appear nowhere in the tree, so its message info lists no fields:
 * nothing is read from or written to the wire, and callers get the class, its default instance,
 * builder and parser.
 */
public final class ContinueCommand extends FieldlessMessage {
  public static final ContinueCommand DEFAULT_INSTANCE;

  static {
    ContinueCommand defaultInstance = new ContinueCommand();
    registerDefaultInstance(ContinueCommand.class, DEFAULT_INSTANCE = defaultInstance);
  }

  private ContinueCommand() {
  }

  @Override
  protected ContinueCommand defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  protected ContinueCommand newInstance() {
    return new ContinueCommand();
  }
}
