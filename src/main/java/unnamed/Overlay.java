package unnamed;

/**
 * A sub-message of RootMessage (its field j). Not on the wire: numbers unknown. Its own field
 * numbers appear nowhere in the tree, so its message info lists no fields.
 */
public final class Overlay extends FieldlessMessage {
  public static final Overlay DEFAULT_INSTANCE;

  static {
    final Overlay defaultInstance = new Overlay();
    registerDefaultInstance(Overlay.class, DEFAULT_INSTANCE = defaultInstance);
  }

  private Overlay() {
  }

  @Override
  protected Overlay defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  protected Overlay newInstance() {
    return new Overlay();
  }
}
