package unnamed;

/**
 * The refresh command message, a command the activity graph's command router (ActivityBindings) keys a handler by
 * its class. Its field numbers appear nowhere in the tree, so its message info lists no fields:
 * nothing is read from or written to the wire, and callers get the class, its default instance,
 * builder and parser.
 */
public final class RefreshCommand extends FieldlessMessage {
  public static final RefreshCommand DEFAULT_INSTANCE;

  static {
    RefreshCommand defaultInstance = new RefreshCommand();
    registerDefaultInstance(RefreshCommand.class, DEFAULT_INSTANCE = defaultInstance);
  }

  private RefreshCommand() {
  }

  @Override
  protected RefreshCommand defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  protected RefreshCommand newInstance() {
    return new RefreshCommand();
  }
}
