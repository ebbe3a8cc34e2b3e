package unnamed;

/**
 * A sub-message of RootMessage (its field U). Not on the wire: numbers unknown. Its own field
 * numbers appear nowhere in the tree, so its message info lists no fields.
 */
public final class Stamp extends FieldlessMessage {
  public static final Stamp DEFAULT_INSTANCE;

  static {
    final Stamp defaultInstance = new Stamp();
    registerDefaultInstance(Stamp.class, DEFAULT_INSTANCE = defaultInstance);
  }

  private Stamp() {
  }

  @Override
  protected Stamp defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  protected Stamp newInstance() {
    return new Stamp();
  }
}
