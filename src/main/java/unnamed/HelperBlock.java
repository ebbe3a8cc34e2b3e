package unnamed;

/**
 * The message in ClientState's field z. Its field numbers appear nowhere in the tree, so its message info lists no fields.
 */
public final class HelperBlock extends FieldlessMessage {
  public static final HelperBlock DEFAULT_INSTANCE;

  static {
    final HelperBlock defaultInstance = new HelperBlock();
    registerDefaultInstance(HelperBlock.class, DEFAULT_INSTANCE = defaultInstance);
  }

  private HelperBlock() {
  }

  @Override
  protected HelperBlock defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  protected HelperBlock newInstance() {
    return new HelperBlock();
  }
}
