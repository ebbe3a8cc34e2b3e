package unnamed;

/**
 * The playback options config message (the player config's playbackOptionsConfig).
 * Its field numbers appear nowhere in the tree, so nothing is read from or written to the wire; its
 * fields are plain Java fields (see FieldlessMessage) that stay at their defaults until a caller sets them.
 */
public final class PlaybackOptionsConfig extends FieldlessMessage {
  public static final PlaybackOptionsConfig DEFAULT_INSTANCE;

  /** Null reads as PlaybackOptions.DEFAULT_INSTANCE. Not on the wire: number unknown. */
  public PlaybackOptions playbackOptions;

  static {
    final PlaybackOptionsConfig defaultInstance = new PlaybackOptionsConfig();
    registerDefaultInstance(PlaybackOptionsConfig.class, DEFAULT_INSTANCE = defaultInstance);
  }

  private PlaybackOptionsConfig() {
  }

  @Override
  protected PlaybackOptionsConfig defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  protected PlaybackOptionsConfig newInstance() {
    return new PlaybackOptionsConfig();
  }
}
