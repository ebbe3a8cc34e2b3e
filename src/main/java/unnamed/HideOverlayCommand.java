package unnamed;

/**
 * The hide overlay command message, a command the activity graph's command router (ActivityBindings) keys a handler by
 * its class. Its field numbers appear nowhere in the tree, so its message info lists no fields:
 * nothing is read from or written to the wire, and callers get the class, its default instance,
 * builder and parser.
 */
public final class HideOverlayCommand extends FieldlessMessage {
  public static final HideOverlayCommand DEFAULT_INSTANCE;

  static {
    HideOverlayCommand defaultInstance = new HideOverlayCommand();
    registerDefaultInstance(HideOverlayCommand.class, DEFAULT_INSTANCE = defaultInstance);
  }

  private HideOverlayCommand() {
  }

  @Override
  protected HideOverlayCommand defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  protected HideOverlayCommand newInstance() {
    return new HideOverlayCommand();
  }
}
