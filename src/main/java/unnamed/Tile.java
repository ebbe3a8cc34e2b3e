package unnamed;

/**
 * A sub-message of RootMessage (its field v). Not on the wire: numbers unknown. Its own field
 * numbers appear nowhere in the tree, so its message info lists no fields.
 */
public final class Tile extends FieldlessMessage {
  public static final Tile DEFAULT_INSTANCE;

  static {
    final Tile defaultInstance = new Tile();
    registerDefaultInstance(Tile.class, DEFAULT_INSTANCE = defaultInstance);
  }

  private Tile() {
  }

  @Override
  protected Tile defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  protected Tile newInstance() {
    return new Tile();
  }
}
