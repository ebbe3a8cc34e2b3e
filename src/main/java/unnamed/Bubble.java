package unnamed;

/**
 * A sub-message of RootMessage (its field Y). Not on the wire: numbers unknown. Its own field
 * numbers appear nowhere in the tree, so its message info lists no fields.
 */
public final class Bubble extends FieldlessMessage {
  public static final Bubble DEFAULT_INSTANCE;

  static {
    final Bubble defaultInstance = new Bubble();
    registerDefaultInstance(Bubble.class, DEFAULT_INSTANCE = defaultInstance);
  }

  private Bubble() {
  }

  @Override
  protected Bubble defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  protected Bubble newInstance() {
    return new Bubble();
  }
}
