package unnamed;

/**
 * A sub-message of RootMessage (its field N). Not on the wire: numbers unknown. Its own field
 * numbers appear nowhere in the tree, so its message info lists no fields.
 */
public final class Note extends FieldlessMessage {
  public static final Note DEFAULT_INSTANCE;

  static {
    final Note defaultInstance = new Note();
    registerDefaultInstance(Note.class, DEFAULT_INSTANCE = defaultInstance);
  }

  private Note() {
  }

  @Override
  protected Note defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  protected Note newInstance() {
    return new Note();
  }
}
