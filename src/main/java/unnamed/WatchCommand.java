package unnamed;

/**
 * The watch command message, a command the activity graph's command router (ActivityBindings) keys a handler by
 * its class. Its field numbers appear nowhere in the tree, so its message info lists no fields:
 * nothing is read from or written to the wire, and callers get the class, its default instance,
 * builder and parser.
 */
public final class WatchCommand extends FieldlessMessage {
  public static final WatchCommand DEFAULT_INSTANCE;

  static {
    WatchCommand defaultInstance = new WatchCommand();
    registerDefaultInstance(WatchCommand.class, DEFAULT_INSTANCE = defaultInstance);
  }

  private WatchCommand() {
  }

  @Override
  protected WatchCommand defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  protected WatchCommand newInstance() {
    return new WatchCommand();
  }
}
