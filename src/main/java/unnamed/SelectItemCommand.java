package unnamed;

/**
 * The select item command message, a command the activity graph's command router (ActivityBindings) keys a handler by
 * its class. Its field numbers appear nowhere in the tree, so its message info lists no fields:
 * nothing is read from or written to the wire, and callers get the class, its default instance,
 * builder and parser.
 */
public final class SelectItemCommand extends FieldlessMessage {
  public static final SelectItemCommand DEFAULT_INSTANCE;

  static {
    SelectItemCommand defaultInstance = new SelectItemCommand();
    registerDefaultInstance(SelectItemCommand.class, DEFAULT_INSTANCE = defaultInstance);
  }

  private SelectItemCommand() {
  }

  @Override
  protected SelectItemCommand defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  protected SelectItemCommand newInstance() {
    return new SelectItemCommand();
  }
}
