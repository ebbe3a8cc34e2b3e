package unnamed;

/**
 * A sub-message of RootMessage (its field R). Not on the wire: numbers unknown. Its own field
 * numbers appear nowhere in the tree, so its message info lists no fields.
 */
public final class Menu extends FieldlessMessage {
  public static final Menu DEFAULT_INSTANCE;

  static {
    final Menu defaultInstance = new Menu();
    registerDefaultInstance(Menu.class, DEFAULT_INSTANCE = defaultInstance);
  }

  private Menu() {
  }

  @Override
  protected Menu defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  protected Menu newInstance() {
    return new Menu();
  }
}
