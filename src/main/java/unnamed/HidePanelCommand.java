package unnamed;

/**
 * The hide panel command message, a command the activity graph's command router (ActivityBindings) keys a handler by
 * its class. Its field numbers appear nowhere in the tree, so its message info lists no fields:
 * nothing is read from or written to the wire, and callers get the class, its default instance,
 * builder and parser.
 */
public final class HidePanelCommand extends FieldlessMessage {
  public static final HidePanelCommand DEFAULT_INSTANCE;

  static {
    HidePanelCommand defaultInstance = new HidePanelCommand();
    registerDefaultInstance(HidePanelCommand.class, DEFAULT_INSTANCE = defaultInstance);
  }

  private HidePanelCommand() {
  }

  @Override
  protected HidePanelCommand defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  protected HidePanelCommand newInstance() {
    return new HidePanelCommand();
  }
}
