package unnamed;

/**
 * The copy command message, a command the activity graph's command router (ActivityBindings) keys a handler by
 * its class. Its field numbers appear nowhere in the tree, so its message info lists no fields:
 * nothing is read from or written to the wire, and callers get the class, its default instance,
 * builder and parser.
 */
public final class CopyCommand extends FieldlessMessage {
  public static final CopyCommand DEFAULT_INSTANCE;

  static {
    CopyCommand defaultInstance = new CopyCommand();
    registerDefaultInstance(CopyCommand.class, DEFAULT_INSTANCE = defaultInstance);
  }

  private CopyCommand() {
  }

  @Override
  protected CopyCommand defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  protected CopyCommand newInstance() {
    return new CopyCommand();
  }
}
