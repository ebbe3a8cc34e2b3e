package unnamed;

/**
 * The update overlay command message, a command the activity graph's command router (ActivityBindings) keys a handler by
 * its class. Its field numbers appear nowhere in the tree, so its message info lists no fields:
 * nothing is read from or written to the wire, and callers get the class, its default instance,
 * builder and parser.
 */
public final class UpdateOverlayCommand extends FieldlessMessage {
  public static final UpdateOverlayCommand DEFAULT_INSTANCE;

  static {
    UpdateOverlayCommand defaultInstance = new UpdateOverlayCommand();
    registerDefaultInstance(UpdateOverlayCommand.class, DEFAULT_INSTANCE = defaultInstance);
  }

  private UpdateOverlayCommand() {
  }

  @Override
  protected UpdateOverlayCommand defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  protected UpdateOverlayCommand newInstance() {
    return new UpdateOverlayCommand();
  }
}
