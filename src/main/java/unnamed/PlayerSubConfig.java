package unnamed;

/**
 * The player sub-config message (the player config's subConfig, which PlayerConfigModel caches).
 * Its field numbers appear nowhere in the tree, so nothing is read from or written to the wire.
 */
public final class PlayerSubConfig extends FieldlessMessage {
  public static final PlayerSubConfig DEFAULT_INSTANCE;

  static {
    final PlayerSubConfig defaultInstance = new PlayerSubConfig();
    registerDefaultInstance(PlayerSubConfig.class, DEFAULT_INSTANCE = defaultInstance);
  }

  private PlayerSubConfig() {
  }

  @Override
  protected PlayerSubConfig defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  protected PlayerSubConfig newInstance() {
    return new PlayerSubConfig();
  }
}
