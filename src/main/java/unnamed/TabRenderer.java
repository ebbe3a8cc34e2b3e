package unnamed;

/**
 * The renderer of one tab in a tab bar, carried by a TabBarItem whose case is 117501096.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class TabRenderer extends FieldlessMessage {
  public static final TabRenderer DEFAULT_INSTANCE;

  static {
    final TabRenderer defaultInstance = new TabRenderer();
    registerDefaultInstance(TabRenderer.class, DEFAULT_INSTANCE = defaultInstance);
  }

  private TabRenderer() {
  }

  @Override
  protected TabRenderer defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  protected TabRenderer newInstance() {
    return new TabRenderer();
  }
}
