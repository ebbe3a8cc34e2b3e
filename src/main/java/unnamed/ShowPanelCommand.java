package unnamed;

/**
 * The show panel command message, a command the activity graph's command router (ActivityBindings) keys a handler by
 * its class. Its field numbers appear nowhere in the tree, so its message info lists no fields:
 * nothing is read from or written to the wire, and callers get the class, its default instance,
 * builder and parser.
 */
public final class ShowPanelCommand extends FieldlessMessage {
  public static final ShowPanelCommand DEFAULT_INSTANCE;

  static {
    ShowPanelCommand defaultInstance = new ShowPanelCommand();
    registerDefaultInstance(ShowPanelCommand.class, DEFAULT_INSTANCE = defaultInstance);
  }

  private ShowPanelCommand() {
  }

  @Override
  protected ShowPanelCommand defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  protected ShowPanelCommand newInstance() {
    return new ShowPanelCommand();
  }
}
