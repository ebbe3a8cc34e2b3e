package unnamed;

/**
 * The navigate home command message, a command the activity graph's command router (ActivityBindings) keys a handler by
 * its class. Its field numbers appear nowhere in the tree, so its message info lists no fields:
 * nothing is read from or written to the wire, and callers get the class, its default instance,
 * builder and parser.
 */
public final class NavigateHomeCommand extends FieldlessMessage {
  public static final NavigateHomeCommand DEFAULT_INSTANCE;

  static {
    NavigateHomeCommand defaultInstance = new NavigateHomeCommand();
    registerDefaultInstance(NavigateHomeCommand.class, DEFAULT_INSTANCE = defaultInstance);
  }

  private NavigateHomeCommand() {
  }

  @Override
  protected NavigateHomeCommand defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  protected NavigateHomeCommand newInstance() {
    return new NavigateHomeCommand();
  }
}
