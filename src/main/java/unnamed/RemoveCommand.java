package unnamed;

/**
 * The remove command message, a command the activity graph's command router (ActivityBindings) keys a handler by
 * its class. Its field numbers appear nowhere in the tree, so its message info lists no fields:
 * nothing is read from or written to the wire, and callers get the class, its default instance,
 * builder and parser.
 */
public final class RemoveCommand extends FieldlessMessage {
  public static final RemoveCommand DEFAULT_INSTANCE;

  static {
    RemoveCommand defaultInstance = new RemoveCommand();
    registerDefaultInstance(RemoveCommand.class, DEFAULT_INSTANCE = defaultInstance);
  }

  private RemoveCommand() {
  }

  @Override
  protected RemoveCommand defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  protected RemoveCommand newInstance() {
    return new RemoveCommand();
  }
}
