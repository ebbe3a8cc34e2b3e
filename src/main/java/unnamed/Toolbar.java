package unnamed;

/**
 * A sub-message of RootMessage (its field t). Not on the wire: numbers unknown. Its own field
 * numbers appear nowhere in the tree, so its message info lists no fields.
 */
public final class Toolbar extends FieldlessMessage {
  public static final Toolbar DEFAULT_INSTANCE;

  static {
    final Toolbar defaultInstance = new Toolbar();
    registerDefaultInstance(Toolbar.class, DEFAULT_INSTANCE = defaultInstance);
  }

  private Toolbar() {
  }

  @Override
  protected Toolbar defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  protected Toolbar newInstance() {
    return new Toolbar();
  }
}
