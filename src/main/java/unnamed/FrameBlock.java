package unnamed;

/**
 * The message in ClientState's field j. Its field numbers appear nowhere in the tree, so its message info lists no fields.
 */
public final class FrameBlock extends FieldlessMessage {
  public static final FrameBlock DEFAULT_INSTANCE;

  static {
    final FrameBlock defaultInstance = new FrameBlock();
    registerDefaultInstance(FrameBlock.class, DEFAULT_INSTANCE = defaultInstance);
  }

  private FrameBlock() {
  }

  @Override
  protected FrameBlock defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  protected FrameBlock newInstance() {
    return new FrameBlock();
  }
}
