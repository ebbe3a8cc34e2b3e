package unnamed;

/**
 * The message in ClientState's field y. Its field numbers appear nowhere in the tree, so its message info lists no fields.
 */
public final class HolderBlock extends FieldlessMessage {
  public static final HolderBlock DEFAULT_INSTANCE;

  static {
    final HolderBlock defaultInstance = new HolderBlock();
    registerDefaultInstance(HolderBlock.class, DEFAULT_INSTANCE = defaultInstance);
  }

  private HolderBlock() {
  }

  @Override
  protected HolderBlock defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  protected HolderBlock newInstance() {
    return new HolderBlock();
  }
}
