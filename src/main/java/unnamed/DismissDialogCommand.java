package unnamed;

/**
 * The dismiss dialog command message, a command the activity graph's command router (ActivityBindings) keys a handler by
 * its class. Its field numbers appear nowhere in the tree, so its message info lists no fields:
 * nothing is read from or written to the wire, and callers get the class, its default instance,
 * builder and parser.
 */
public final class DismissDialogCommand extends FieldlessMessage {
  public static final DismissDialogCommand DEFAULT_INSTANCE;

  static {
    DismissDialogCommand defaultInstance = new DismissDialogCommand();
    registerDefaultInstance(DismissDialogCommand.class, DEFAULT_INSTANCE = defaultInstance);
  }

  private DismissDialogCommand() {
  }

  @Override
  protected DismissDialogCommand defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  protected DismissDialogCommand newInstance() {
    return new DismissDialogCommand();
  }
}
