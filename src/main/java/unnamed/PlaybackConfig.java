package unnamed;

/**
 * The playback config message of a player response (the config a video session is created with). Its field
 * numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or written to
 * the wire, and callers get the class, its default instance, builder and parser.
 */
public final class PlaybackConfig extends FieldlessMessage {
  public static final PlaybackConfig DEFAULT_INSTANCE;

  static {
    final PlaybackConfig defaultInstance = new PlaybackConfig();
    registerDefaultInstance(PlaybackConfig.class, DEFAULT_INSTANCE = defaultInstance);
  }

  /** The default instance, as the config readers that fall back to it name it. */
  public static final PlaybackConfig DEFAULT = DEFAULT_INSTANCE;

  /** Not on the wire: number unknown. Whether the session id may come from the router's override; stays false. */
  public boolean allowFallback;

  private PlaybackConfig() {
  }

  @Override
  protected PlaybackConfig defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  protected PlaybackConfig newInstance() {
    return new PlaybackConfig();
  }
}
