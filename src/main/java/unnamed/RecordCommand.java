package unnamed;

/**
 * The record command message, a command the activity graph's command router (ActivityBindings) keys a handler by
 * its class. Its field numbers appear nowhere in the tree, so its message info lists no fields:
 * nothing is read from or written to the wire, and callers get the class, its default instance,
 * builder and parser.
 */
public final class RecordCommand extends FieldlessMessage {
  public static final RecordCommand DEFAULT_INSTANCE;

  static {
    RecordCommand defaultInstance = new RecordCommand();
    registerDefaultInstance(RecordCommand.class, DEFAULT_INSTANCE = defaultInstance);
  }

  private RecordCommand() {
  }

  @Override
  protected RecordCommand defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  protected RecordCommand newInstance() {
    return new RecordCommand();
  }
}
