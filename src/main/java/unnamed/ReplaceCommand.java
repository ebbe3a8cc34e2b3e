package unnamed;

/**
 * The replace command message, a command the activity graph's command router (ActivityBindings) keys a handler by
 * its class. Its field numbers appear nowhere in the tree, so its message info lists no fields:
 * nothing is read from or written to the wire, and callers get the class, its default instance,
 * builder and parser.
 */
public final class ReplaceCommand extends FieldlessMessage {
  public static final ReplaceCommand DEFAULT_INSTANCE;

  static {
    ReplaceCommand defaultInstance = new ReplaceCommand();
    registerDefaultInstance(ReplaceCommand.class, DEFAULT_INSTANCE = defaultInstance);
  }

  private ReplaceCommand() {
  }

  @Override
  protected ReplaceCommand defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  protected ReplaceCommand newInstance() {
    return new ReplaceCommand();
  }
}
