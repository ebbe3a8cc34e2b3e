package unnamed;

/**
 * The extra player config message (the player config's extraConfig).
 * Its field numbers appear nowhere in the tree, so nothing is read from or written to the wire.
 */
public final class ExtraPlayerConfig extends FieldlessMessage {
  public static final ExtraPlayerConfig DEFAULT_INSTANCE;

  static {
    final ExtraPlayerConfig defaultInstance = new ExtraPlayerConfig();
    registerDefaultInstance(ExtraPlayerConfig.class, DEFAULT_INSTANCE = defaultInstance);
  }

  private ExtraPlayerConfig() {
  }

  @Override
  protected ExtraPlayerConfig defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  protected ExtraPlayerConfig newInstance() {
    return new ExtraPlayerConfig();
  }
}
