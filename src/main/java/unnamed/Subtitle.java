package unnamed;

/**
 * A sub-message of RootMessage (its field W). Not on the wire: numbers unknown. Its own field
 * numbers appear nowhere in the tree, so its message info lists no fields.
 */
public final class Subtitle extends FieldlessMessage {
  public static final Subtitle DEFAULT_INSTANCE;

  static {
    final Subtitle defaultInstance = new Subtitle();
    registerDefaultInstance(Subtitle.class, DEFAULT_INSTANCE = defaultInstance);
  }

  private Subtitle() {
  }

  @Override
  protected Subtitle defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  protected Subtitle newInstance() {
    return new Subtitle();
  }
}
