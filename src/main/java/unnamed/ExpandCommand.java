package unnamed;

/**
 * The expand command message, a command the activity graph's command router (ActivityBindings) keys a handler by
 * its class. Its field numbers appear nowhere in the tree, so its message info lists no fields:
 * nothing is read from or written to the wire, and callers get the class, its default instance,
 * builder and parser.
 */
public final class ExpandCommand extends FieldlessMessage {
  public static final ExpandCommand DEFAULT_INSTANCE;

  static {
    ExpandCommand defaultInstance = new ExpandCommand();
    registerDefaultInstance(ExpandCommand.class, DEFAULT_INSTANCE = defaultInstance);
  }

  private ExpandCommand() {
  }

  @Override
  protected ExpandCommand defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  protected ExpandCommand newInstance() {
    return new ExpandCommand();
  }
}
