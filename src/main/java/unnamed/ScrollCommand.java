package unnamed;

/**
 * The scroll command message, a command the activity graph's command router (ActivityBindings) keys a handler by
 * its class. Its field numbers appear nowhere in the tree, so its message info lists no fields:
 * nothing is read from or written to the wire, and callers get the class, its default instance,
 * builder and parser.
 */
public final class ScrollCommand extends FieldlessMessage {
  public static final ScrollCommand DEFAULT_INSTANCE;

  static {
    ScrollCommand defaultInstance = new ScrollCommand();
    registerDefaultInstance(ScrollCommand.class, DEFAULT_INSTANCE = defaultInstance);
  }

  private ScrollCommand() {
  }

  @Override
  protected ScrollCommand defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  protected ScrollCommand newInstance() {
    return new ScrollCommand();
  }
}
