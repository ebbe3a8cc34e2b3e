package unnamed;

/**
 * A sub-message of RootMessage (its field J). Not on the wire: numbers unknown. Its own field
 * numbers appear nowhere in the tree, so its message info lists no fields.
 */
public final class Strip extends FieldlessMessage {
  public static final Strip DEFAULT_INSTANCE;

  static {
    final Strip defaultInstance = new Strip();
    registerDefaultInstance(Strip.class, DEFAULT_INSTANCE = defaultInstance);
  }

  private Strip() {
  }

  @Override
  protected Strip defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  protected Strip newInstance() {
    return new Strip();
  }
}
