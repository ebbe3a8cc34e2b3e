package unnamed;

import com.google.protobuf.Internal;

/**
 * The playback speed config message (the player config's playbackSpeedConfig).
 * Its field numbers appear nowhere in the tree, so nothing is read from or written to the wire; its
 * fields are plain Java fields (see FieldlessMessage) that stay at their defaults until a caller sets them.
 */
public final class PlaybackSpeedConfig extends FieldlessMessage {
  public static final PlaybackSpeedConfig DEFAULT_INSTANCE;

  /** The speed options (PlaybackSpeedOption values). Not on the wire: number unknown. */
  public Internal.ProtobufList options = emptyProtobufList();

  static {
    final PlaybackSpeedConfig defaultInstance = new PlaybackSpeedConfig();
    registerDefaultInstance(PlaybackSpeedConfig.class, DEFAULT_INSTANCE = defaultInstance);
  }

  private PlaybackSpeedConfig() {
  }

  @Override
  protected PlaybackSpeedConfig defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  protected PlaybackSpeedConfig newInstance() {
    return new PlaybackSpeedConfig();
  }
}
