package unnamed;

/**
 * The no op command message, a command the activity graph's command router (ActivityBindings) keys a handler by
 * its class. Its field numbers appear nowhere in the tree, so its message info lists no fields:
 * nothing is read from or written to the wire, and callers get the class, its default instance,
 * builder and parser.
 */
public final class NoOpCommand extends FieldlessMessage {
  public static final NoOpCommand DEFAULT_INSTANCE;

  static {
    NoOpCommand defaultInstance = new NoOpCommand();
    registerDefaultInstance(NoOpCommand.class, DEFAULT_INSTANCE = defaultInstance);
  }

  private NoOpCommand() {
  }

  @Override
  protected NoOpCommand defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  protected NoOpCommand newInstance() {
    return new NoOpCommand();
  }
}
