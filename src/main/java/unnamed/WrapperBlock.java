package unnamed;

/**
 * The message in ClientState's field t. Its field numbers appear nowhere in the tree, so its message info lists no fields.
 */
public final class WrapperBlock extends FieldlessMessage {
  public static final WrapperBlock DEFAULT_INSTANCE;

  static {
    final WrapperBlock defaultInstance = new WrapperBlock();
    registerDefaultInstance(WrapperBlock.class, DEFAULT_INSTANCE = defaultInstance);
  }

  private WrapperBlock() {
  }

  @Override
  protected WrapperBlock defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  protected WrapperBlock newInstance() {
    return new WrapperBlock();
  }
}
