package unnamed;

/**
 * The share command message, a command the activity graph's command router (ActivityBindings) keys a handler by
 * its class. Its field numbers appear nowhere in the tree, so its message info lists no fields:
 * nothing is read from or written to the wire, and callers get the class, its default instance,
 * builder and parser.
 */
public final class ShareCommand extends FieldlessMessage {
  public static final ShareCommand DEFAULT_INSTANCE;

  static {
    ShareCommand defaultInstance = new ShareCommand();
    registerDefaultInstance(ShareCommand.class, DEFAULT_INSTANCE = defaultInstance);
  }

  private ShareCommand() {
  }

  @Override
  protected ShareCommand defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  protected ShareCommand newInstance() {
    return new ShareCommand();
  }
}
