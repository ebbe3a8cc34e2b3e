package unnamed;

/**
 * The paste command message, a command the activity graph's command router (ActivityBindings) keys a handler by
 * its class. Its field numbers appear nowhere in the tree, so its message info lists no fields:
 * nothing is read from or written to the wire, and callers get the class, its default instance,
 * builder and parser.
 */
public final class PasteCommand extends FieldlessMessage {
  public static final PasteCommand DEFAULT_INSTANCE;

  static {
    PasteCommand defaultInstance = new PasteCommand();
    registerDefaultInstance(PasteCommand.class, DEFAULT_INSTANCE = defaultInstance);
  }

  private PasteCommand() {
  }

  @Override
  protected PasteCommand defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  protected PasteCommand newInstance() {
    return new PasteCommand();
  }
}
