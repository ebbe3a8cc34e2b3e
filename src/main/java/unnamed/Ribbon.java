package unnamed;

/**
 * A sub-message of RootMessage (its field X). Not on the wire: numbers unknown. Its own field
 * numbers appear nowhere in the tree, so its message info lists no fields.
 */
public final class Ribbon extends FieldlessMessage {
  public static final Ribbon DEFAULT_INSTANCE;

  static {
    final Ribbon defaultInstance = new Ribbon();
    registerDefaultInstance(Ribbon.class, DEFAULT_INSTANCE = defaultInstance);
  }

  private Ribbon() {
  }

  @Override
  protected Ribbon defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  protected Ribbon newInstance() {
    return new Ribbon();
  }
}
