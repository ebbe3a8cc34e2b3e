package unnamed;

/**
 * A sub-message of RootMessage (its field G). Not on the wire: numbers unknown. Its own field
 * numbers appear nowhere in the tree, so its message info lists no fields.
 */
public final class Thumb extends FieldlessMessage {
  public static final Thumb DEFAULT_INSTANCE;

  static {
    final Thumb defaultInstance = new Thumb();
    registerDefaultInstance(Thumb.class, DEFAULT_INSTANCE = defaultInstance);
  }

  private Thumb() {
  }

  @Override
  protected Thumb defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  protected Thumb newInstance() {
    return new Thumb();
  }
}
