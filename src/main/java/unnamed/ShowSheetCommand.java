package unnamed;

/**
 * The show sheet command message, a command the activity graph's command router (ActivityBindings) keys a handler by
 * its class. Its field numbers appear nowhere in the tree, so its message info lists no fields:
 * nothing is read from or written to the wire, and callers get the class, its default instance,
 * builder and parser.
 */
public final class ShowSheetCommand extends FieldlessMessage {
  public static final ShowSheetCommand DEFAULT_INSTANCE;

  static {
    ShowSheetCommand defaultInstance = new ShowSheetCommand();
    registerDefaultInstance(ShowSheetCommand.class, DEFAULT_INSTANCE = defaultInstance);
  }

  private ShowSheetCommand() {
  }

  @Override
  protected ShowSheetCommand defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  protected ShowSheetCommand newInstance() {
    return new ShowSheetCommand();
  }
}
