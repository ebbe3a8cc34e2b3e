package unnamed;

/**
 * A sub-message of RootMessage (its field L). Not on the wire: numbers unknown. Its own field
 * numbers appear nowhere in the tree, so its message info lists no fields.
 */
public final class Heading extends FieldlessMessage {
  public static final Heading DEFAULT_INSTANCE;

  static {
    final Heading defaultInstance = new Heading();
    registerDefaultInstance(Heading.class, DEFAULT_INSTANCE = defaultInstance);
  }

  private Heading() {
  }

  @Override
  protected Heading defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  protected Heading newInstance() {
    return new Heading();
  }
}
