package unnamed;

/**
 * The hide menu command message, a command the activity graph's command router (ActivityBindings) keys a handler by
 * its class. Its field numbers appear nowhere in the tree, so its message info lists no fields:
 * nothing is read from or written to the wire, and callers get the class, its default instance,
 * builder and parser.
 */
public final class HideMenuCommand extends FieldlessMessage {
  public static final HideMenuCommand DEFAULT_INSTANCE;

  static {
    HideMenuCommand defaultInstance = new HideMenuCommand();
    registerDefaultInstance(HideMenuCommand.class, DEFAULT_INSTANCE = defaultInstance);
  }

  private HideMenuCommand() {
  }

  @Override
  protected HideMenuCommand defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  protected HideMenuCommand newInstance() {
    return new HideMenuCommand();
  }
}
