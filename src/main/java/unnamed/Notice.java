package unnamed;

/**
 * A sub-message of RootMessage (its field E). Not on the wire: numbers unknown. Its own field
 * numbers appear nowhere in the tree, so its message info lists no fields.
 */
public final class Notice extends FieldlessMessage {
  public static final Notice DEFAULT_INSTANCE;

  static {
    final Notice defaultInstance = new Notice();
    registerDefaultInstance(Notice.class, DEFAULT_INSTANCE = defaultInstance);
  }

  private Notice() {
  }

  @Override
  protected Notice defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  protected Notice newInstance() {
    return new Notice();
  }
}
