package unnamed;

/**
 * A sub-message of RootMessage (its field O). Not on the wire: numbers unknown. Its own field
 * numbers appear nowhere in the tree, so its message info lists no fields.
 */
public final class Icon extends FieldlessMessage {
  public static final Icon DEFAULT_INSTANCE;

  /** Not on the wire: number unknown. The IconType number MealbarFragment reads. */
  public int iconType;

  static {
    final Icon defaultInstance = new Icon();
    registerDefaultInstance(Icon.class, DEFAULT_INSTANCE = defaultInstance);
  }

  private Icon() {
  }

  @Override
  protected Icon defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  protected Icon newInstance() {
    return new Icon();
  }
}
