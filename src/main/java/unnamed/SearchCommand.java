package unnamed;

/**
 * The search command message, a command the activity graph's command router (ActivityBindings) keys a handler by
 * its class. Its field numbers appear nowhere in the tree, so its message info lists no fields:
 * nothing is read from or written to the wire, and callers get the class, its default instance,
 * builder and parser.
 */
public final class SearchCommand extends FieldlessMessage {
  public static final SearchCommand DEFAULT_INSTANCE;

  static {
    SearchCommand defaultInstance = new SearchCommand();
    registerDefaultInstance(SearchCommand.class, DEFAULT_INSTANCE = defaultInstance);
  }

  private SearchCommand() {
  }

  @Override
  protected SearchCommand defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  protected SearchCommand newInstance() {
    return new SearchCommand();
  }
}
