package unnamed;

/**
 * The close guide command message, a command the activity graph's command router (ActivityBindings) keys a handler by
 * its class. Its field numbers appear nowhere in the tree, so its message info lists no fields:
 * nothing is read from or written to the wire, and callers get the class, its default instance,
 * builder and parser.
 */
public final class CloseGuideCommand extends FieldlessMessage {
  public static final CloseGuideCommand DEFAULT_INSTANCE;

  static {
    CloseGuideCommand defaultInstance = new CloseGuideCommand();
    registerDefaultInstance(CloseGuideCommand.class, DEFAULT_INSTANCE = defaultInstance);
  }

  private CloseGuideCommand() {
  }

  @Override
  protected CloseGuideCommand defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  protected CloseGuideCommand newInstance() {
    return new CloseGuideCommand();
  }
}
