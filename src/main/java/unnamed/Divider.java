package unnamed;

/**
 * A sub-message of RootMessage (its field F). Not on the wire: numbers unknown. Its own field
 * numbers appear nowhere in the tree, so its message info lists no fields.
 */
public final class Divider extends FieldlessMessage {
  public static final Divider DEFAULT_INSTANCE;

  static {
    final Divider defaultInstance = new Divider();
    registerDefaultInstance(Divider.class, DEFAULT_INSTANCE = defaultInstance);
  }

  private Divider() {
  }

  @Override
  protected Divider defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  protected Divider newInstance() {
    return new Divider();
  }
}
