package unnamed;

/**
 * The timing message a highlight entry holds twice in its SessionConfigMessage (fields 12 and 20,
 * read by ContentItem as its start and end command). Its own field numbers appear nowhere in the
 * tree, so its message info lists no fields: nothing is read from or written to the wire, and
 * callers get the class, its default instance, builder and parser.
 */
public final class HighlightCommand extends FieldlessMessage {
  public static final HighlightCommand DEFAULT_INSTANCE;

  static {
    final HighlightCommand defaultInstance = new HighlightCommand();
    registerDefaultInstance(HighlightCommand.class, DEFAULT_INSTANCE = defaultInstance);
  }

  private HighlightCommand() {
  }

  @Override
  protected HighlightCommand defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  protected HighlightCommand newInstance() {
    return new HighlightCommand();
  }
}
