package unnamed;

/**
 * The message in ClientState's field q. Its field numbers appear nowhere in the tree, so its message info lists no fields.
 */
public final class TabsBlock extends FieldlessMessage {
  public static final TabsBlock DEFAULT_INSTANCE;

  static {
    final TabsBlock defaultInstance = new TabsBlock();
    registerDefaultInstance(TabsBlock.class, DEFAULT_INSTANCE = defaultInstance);
  }

  private TabsBlock() {
  }

  @Override
  protected TabsBlock defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  protected TabsBlock newInstance() {
    return new TabsBlock();
  }
}
