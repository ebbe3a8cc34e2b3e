package unnamed;

/**
 * The browse command message, a command the activity graph's command router (ActivityBindings) keys a handler by
 * its class. Its field numbers appear nowhere in the tree, so its message info lists no fields:
 * nothing is read from or written to the wire, and callers get the class, its default instance,
 * builder and parser.
 */
public final class BrowseCommand extends FieldlessMessage {
  public static final BrowseCommand DEFAULT_INSTANCE;

  static {
    BrowseCommand defaultInstance = new BrowseCommand();
    registerDefaultInstance(BrowseCommand.class, DEFAULT_INSTANCE = defaultInstance);
  }

  private BrowseCommand() {
  }

  @Override
  protected BrowseCommand defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  protected BrowseCommand newInstance() {
    return new BrowseCommand();
  }
}
