package unnamed;

/**
 * The show menu command message, a command the activity graph's command router (ActivityBindings) keys a handler by
 * its class. Its field numbers appear nowhere in the tree, so its message info lists no fields:
 * nothing is read from or written to the wire, and callers get the class, its default instance,
 * builder and parser.
 */
public final class ShowMenuCommand extends FieldlessMessage {
  public static final ShowMenuCommand DEFAULT_INSTANCE;

  static {
    ShowMenuCommand defaultInstance = new ShowMenuCommand();
    registerDefaultInstance(ShowMenuCommand.class, DEFAULT_INSTANCE = defaultInstance);
  }

  private ShowMenuCommand() {
  }

  @Override
  protected ShowMenuCommand defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  protected ShowMenuCommand newInstance() {
    return new ShowMenuCommand();
  }
}
