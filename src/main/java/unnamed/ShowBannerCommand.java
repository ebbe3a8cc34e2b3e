package unnamed;

/**
 * The show banner command message, a command the activity graph's command router (ActivityBindings) keys a handler by
 * its class. Its field numbers appear nowhere in the tree, so its message info lists no fields:
 * nothing is read from or written to the wire, and callers get the class, its default instance,
 * builder and parser.
 */
public final class ShowBannerCommand extends FieldlessMessage {
  public static final ShowBannerCommand DEFAULT_INSTANCE;

  static {
    ShowBannerCommand defaultInstance = new ShowBannerCommand();
    registerDefaultInstance(ShowBannerCommand.class, DEFAULT_INSTANCE = defaultInstance);
  }

  private ShowBannerCommand() {
  }

  @Override
  protected ShowBannerCommand defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  protected ShowBannerCommand newInstance() {
    return new ShowBannerCommand();
  }
}
