package unnamed;

/**
 * The navigate back command message, a command the activity graph's command router (ActivityBindings) keys a handler by
 * its class. Its field numbers appear nowhere in the tree, so its message info lists no fields:
 * nothing is read from or written to the wire, and callers get the class, its default instance,
 * builder and parser.
 */
public final class NavigateBackCommand extends FieldlessMessage {
  public static final NavigateBackCommand DEFAULT_INSTANCE;

  static {
    NavigateBackCommand defaultInstance = new NavigateBackCommand();
    registerDefaultInstance(NavigateBackCommand.class, DEFAULT_INSTANCE = defaultInstance);
  }

  private NavigateBackCommand() {
  }

  @Override
  protected NavigateBackCommand defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  protected NavigateBackCommand newInstance() {
    return new NavigateBackCommand();
  }
}
