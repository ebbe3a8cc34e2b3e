package unnamed;

/**
 * The message in ClientState's field s. Its field numbers appear nowhere in the tree, so its message info lists no fields.
 */
public final class ZoneBlock extends FieldlessMessage {
  public static final ZoneBlock DEFAULT_INSTANCE;

  static {
    final ZoneBlock defaultInstance = new ZoneBlock();
    registerDefaultInstance(ZoneBlock.class, DEFAULT_INSTANCE = defaultInstance);
  }

  private ZoneBlock() {
  }

  @Override
  protected ZoneBlock defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  protected ZoneBlock newInstance() {
    return new ZoneBlock();
  }
}
