package unnamed;

/**
 * The save command message, a command the activity graph's command router (ActivityBindings) keys a handler by
 * its class. Its field numbers appear nowhere in the tree, so its message info lists no fields:
 * nothing is read from or written to the wire, and callers get the class, its default instance,
 * builder and parser.
 */
public final class SaveCommand extends FieldlessMessage {
  public static final SaveCommand DEFAULT_INSTANCE;

  static {
    SaveCommand defaultInstance = new SaveCommand();
    registerDefaultInstance(SaveCommand.class, DEFAULT_INSTANCE = defaultInstance);
  }

  private SaveCommand() {
  }

  @Override
  protected SaveCommand defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  protected SaveCommand newInstance() {
    return new SaveCommand();
  }
}
