package unnamed;

/**
 * A sub-message of RootMessage (its field C). Not on the wire: numbers unknown. Its own field
 * numbers appear nowhere in the tree, so its message info lists no fields.
 */
public class Wrapper extends FieldlessMessage {
  public static final Wrapper DEFAULT_INSTANCE;

  static {
    final Wrapper defaultInstance = new Wrapper();
    registerDefaultInstance(Wrapper.class, DEFAULT_INSTANCE = defaultInstance);
  }

  private Wrapper() {
  }

  @Override
  protected Wrapper defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  protected Wrapper newInstance() {
    return new Wrapper();
  }
}
