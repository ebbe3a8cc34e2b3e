package unnamed;

/**
 * The reload command message, a command the activity graph's command router (ActivityBindings) keys a handler by
 * its class. Its field numbers appear nowhere in the tree, so its message info lists no fields:
 * nothing is read from or written to the wire, and callers get the class, its default instance,
 * builder and parser.
 */
public final class ReloadCommand extends FieldlessMessage {
  public static final ReloadCommand DEFAULT_INSTANCE;

  static {
    ReloadCommand defaultInstance = new ReloadCommand();
    registerDefaultInstance(ReloadCommand.class, DEFAULT_INSTANCE = defaultInstance);
  }

  private ReloadCommand() {
  }

  @Override
  protected ReloadCommand defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  protected ReloadCommand newInstance() {
    return new ReloadCommand();
  }
}
