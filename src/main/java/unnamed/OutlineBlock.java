package unnamed;

/**
 * The message in ClientState's field n. Its field numbers appear nowhere in the tree, so its message info lists no fields.
 */
public final class OutlineBlock extends FieldlessMessage {
  public static final OutlineBlock DEFAULT_INSTANCE;

  static {
    final OutlineBlock defaultInstance = new OutlineBlock();
    registerDefaultInstance(OutlineBlock.class, DEFAULT_INSTANCE = defaultInstance);
  }

  private OutlineBlock() {
  }

  @Override
  protected OutlineBlock defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  protected OutlineBlock newInstance() {
    return new OutlineBlock();
  }
}
