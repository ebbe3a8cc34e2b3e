package unnamed;

/**
 * The update view command message, a command the activity graph's command router (ActivityBindings) keys a handler by
 * its class. Its field numbers appear nowhere in the tree, so its message info lists no fields:
 * nothing is read from or written to the wire, and callers get the class, its default instance,
 * builder and parser.
 */
public final class UpdateViewCommand extends FieldlessMessage {
  public static final UpdateViewCommand DEFAULT_INSTANCE;

  static {
    UpdateViewCommand defaultInstance = new UpdateViewCommand();
    registerDefaultInstance(UpdateViewCommand.class, DEFAULT_INSTANCE = defaultInstance);
  }

  private UpdateViewCommand() {
  }

  @Override
  protected UpdateViewCommand defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  protected UpdateViewCommand newInstance() {
    return new UpdateViewCommand();
  }
}
