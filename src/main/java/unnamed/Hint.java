package unnamed;

/**
 * A sub-message of RootMessage (its field g). Not on the wire: numbers unknown. Its own field
 * numbers appear nowhere in the tree, so its message info lists no fields.
 */
public final class Hint extends FieldlessMessage {
  public static final Hint DEFAULT_INSTANCE;

  static {
    final Hint defaultInstance = new Hint();
    registerDefaultInstance(Hint.class, DEFAULT_INSTANCE = defaultInstance);
  }

  private Hint() {
  }

  @Override
  protected Hint defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  protected Hint newInstance() {
    return new Hint();
  }
}
