package unnamed;

/**
 * A sub-message of RootMessage (its field M). Not on the wire: numbers unknown. Its own field
 * numbers appear nowhere in the tree, so its message info lists no fields.
 */
public final class Progress extends FieldlessMessage {
  public static final Progress DEFAULT_INSTANCE;

  static {
    final Progress defaultInstance = new Progress();
    registerDefaultInstance(Progress.class, DEFAULT_INSTANCE = defaultInstance);
  }

  private Progress() {
  }

  @Override
  protected Progress defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  protected Progress newInstance() {
    return new Progress();
  }
}
