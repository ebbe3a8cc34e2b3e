package unnamed;

/**
 * The open guide command message, a command the activity graph's command router (ActivityBindings) keys a handler by
 * its class. Its field numbers appear nowhere in the tree, so its message info lists no fields:
 * nothing is read from or written to the wire, and callers get the class, its default instance,
 * builder and parser.
 */
public final class OpenGuideCommand extends FieldlessMessage {
  public static final OpenGuideCommand DEFAULT_INSTANCE;

  static {
    OpenGuideCommand defaultInstance = new OpenGuideCommand();
    registerDefaultInstance(OpenGuideCommand.class, DEFAULT_INSTANCE = defaultInstance);
  }

  private OpenGuideCommand() {
  }

  @Override
  protected OpenGuideCommand defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  protected OpenGuideCommand newInstance() {
    return new OpenGuideCommand();
  }
}
