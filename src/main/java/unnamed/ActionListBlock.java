package unnamed;

/**
 * The message in ClientState's field l. Its field numbers appear nowhere in the tree, so its message info lists no fields.
 */
public final class ActionListBlock extends FieldlessMessage {
  public static final ActionListBlock DEFAULT_INSTANCE;

  static {
    final ActionListBlock defaultInstance = new ActionListBlock();
    registerDefaultInstance(ActionListBlock.class, DEFAULT_INSTANCE = defaultInstance);
  }

  private ActionListBlock() {
  }

  @Override
  protected ActionListBlock defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  protected ActionListBlock newInstance() {
    return new ActionListBlock();
  }
}
