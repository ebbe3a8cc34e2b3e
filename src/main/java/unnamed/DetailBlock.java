package unnamed;

/**
 * The message in ClientState's field g. Its field numbers appear nowhere in the tree, so its message info lists no fields.
 */
public final class DetailBlock extends FieldlessMessage {
  public static final DetailBlock DEFAULT_INSTANCE;

  static {
    final DetailBlock defaultInstance = new DetailBlock();
    registerDefaultInstance(DetailBlock.class, DEFAULT_INSTANCE = defaultInstance);
  }

  private DetailBlock() {
  }

  @Override
  protected DetailBlock defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  protected DetailBlock newInstance() {
    return new DetailBlock();
  }
}
