package unnamed;

/**
 * A sub-message of RootMessage (its field P). Not on the wire: numbers unknown. Its own field
 * numbers appear nowhere in the tree, so its message info lists no fields.
 */
public final class Snippet extends FieldlessMessage {
  public static final Snippet DEFAULT_INSTANCE;

  static {
    final Snippet defaultInstance = new Snippet();
    registerDefaultInstance(Snippet.class, DEFAULT_INSTANCE = defaultInstance);
  }

  private Snippet() {
  }

  @Override
  protected Snippet defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  protected Snippet newInstance() {
    return new Snippet();
  }
}
