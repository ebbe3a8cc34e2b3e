package unnamed;

/**
 * The hide command message, a command the activity graph's command router (ActivityBindings) keys a handler by
 * its class. Its field numbers appear nowhere in the tree, so its message info lists no fields:
 * nothing is read from or written to the wire, and callers get the class, its default instance,
 * builder and parser.
 */
public final class HideCommand extends FieldlessMessage {
  public static final HideCommand DEFAULT_INSTANCE;

  static {
    HideCommand defaultInstance = new HideCommand();
    registerDefaultInstance(HideCommand.class, DEFAULT_INSTANCE = defaultInstance);
  }

  private HideCommand() {
  }

  @Override
  protected HideCommand defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  protected HideCommand newInstance() {
    return new HideCommand();
  }
}
