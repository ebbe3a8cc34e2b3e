package unnamed;

/**
 * The clear command message, a command the activity graph's command router (ActivityBindings) keys a handler by
 * its class. Its field numbers appear nowhere in the tree, so its message info lists no fields:
 * nothing is read from or written to the wire, and callers get the class, its default instance,
 * builder and parser.
 */
public final class ClearCommand extends FieldlessMessage {
  public static final ClearCommand DEFAULT_INSTANCE;

  static {
    ClearCommand defaultInstance = new ClearCommand();
    registerDefaultInstance(ClearCommand.class, DEFAULT_INSTANCE = defaultInstance);
  }

  private ClearCommand() {
  }

  @Override
  protected ClearCommand defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  protected ClearCommand newInstance() {
    return new ClearCommand();
  }
}
