package unnamed;

/**
 * The show overlay command message, a command the activity graph's command router (ActivityBindings) keys a handler by
 * its class. Its field numbers appear nowhere in the tree, so its message info lists no fields:
 * nothing is read from or written to the wire, and callers get the class, its default instance,
 * builder and parser.
 */
public final class ShowOverlayCommand extends FieldlessMessage {
  public static final ShowOverlayCommand DEFAULT_INSTANCE;

  static {
    ShowOverlayCommand defaultInstance = new ShowOverlayCommand();
    registerDefaultInstance(ShowOverlayCommand.class, DEFAULT_INSTANCE = defaultInstance);
  }

  private ShowOverlayCommand() {
  }

  @Override
  protected ShowOverlayCommand defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  protected ShowOverlayCommand newInstance() {
    return new ShowOverlayCommand();
  }
}
