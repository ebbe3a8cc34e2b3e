package unnamed;

/**
 * The message in ClientState's field af. Its field numbers appear nowhere in the tree, so its message info lists no fields.
 */
public final class InfoBlock extends FieldlessMessage {
  public static final InfoBlock DEFAULT_INSTANCE;

  static {
    final InfoBlock defaultInstance = new InfoBlock();
    registerDefaultInstance(InfoBlock.class, DEFAULT_INSTANCE = defaultInstance);
  }

  private InfoBlock() {
  }

  @Override
  protected InfoBlock defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  protected InfoBlock newInstance() {
    return new InfoBlock();
  }
}
