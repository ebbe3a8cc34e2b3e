package unnamed;

/**
 * The prefetch command message, a command the activity graph's command router (ActivityBindings) keys a handler by
 * its class. Its field numbers appear nowhere in the tree, so its message info lists no fields:
 * nothing is read from or written to the wire, and callers get the class, its default instance,
 * builder and parser.
 */
public final class PrefetchCommand extends FieldlessMessage {
  public static final PrefetchCommand DEFAULT_INSTANCE;

  static {
    PrefetchCommand defaultInstance = new PrefetchCommand();
    registerDefaultInstance(PrefetchCommand.class, DEFAULT_INSTANCE = defaultInstance);
  }

  private PrefetchCommand() {
  }

  @Override
  protected PrefetchCommand defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  protected PrefetchCommand newInstance() {
    return new PrefetchCommand();
  }
}
