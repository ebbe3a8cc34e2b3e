package unnamed;

/**
 * A sub-message of RootMessage (its field aa). Not on the wire: numbers unknown. Its own field
 * numbers appear nowhere in the tree, so its message info lists no fields.
 */
public final class Signal extends FieldlessMessage {
  public static final Signal DEFAULT_INSTANCE;

  static {
    final Signal defaultInstance = new Signal();
    registerDefaultInstance(Signal.class, DEFAULT_INSTANCE = defaultInstance);
  }

  private Signal() {
  }

  @Override
  protected Signal defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  protected Signal newInstance() {
    return new Signal();
  }
}
