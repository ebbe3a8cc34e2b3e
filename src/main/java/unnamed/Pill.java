package unnamed;

/**
 * A sub-message of RootMessage (its field Q). Not on the wire: numbers unknown. Its own field
 * numbers appear nowhere in the tree, so its message info lists no fields.
 */
public final class Pill extends FieldlessMessage {
  public static final Pill DEFAULT_INSTANCE;

  static {
    final Pill defaultInstance = new Pill();
    registerDefaultInstance(Pill.class, DEFAULT_INSTANCE = defaultInstance);
  }

  private Pill() {
  }

  @Override
  protected Pill defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  protected Pill newInstance() {
    return new Pill();
  }
}
