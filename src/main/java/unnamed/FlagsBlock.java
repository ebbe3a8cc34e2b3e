package unnamed;

/**
 * The message in ClientState's field u. Its field numbers appear nowhere in the tree, so its message info lists no fields.
 */
public final class FlagsBlock extends FieldlessMessage {
  public static final FlagsBlock DEFAULT_INSTANCE;

  static {
    final FlagsBlock defaultInstance = new FlagsBlock();
    registerDefaultInstance(FlagsBlock.class, DEFAULT_INSTANCE = defaultInstance);
  }

  private FlagsBlock() {
  }

  @Override
  protected FlagsBlock defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  protected FlagsBlock newInstance() {
    return new FlagsBlock();
  }
}
