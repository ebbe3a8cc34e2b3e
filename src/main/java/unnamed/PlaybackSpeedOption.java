package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * One playback speed option message: a speed and its label.
 * Its field numbers appear nowhere in the tree, so nothing is read from or written to the wire; its
 * fields are plain Java fields (see FieldlessMessage) that stay at their defaults until a caller sets them.
 */
public final class PlaybackSpeedOption extends FieldlessMessage {
  public static final PlaybackSpeedOption DEFAULT_INSTANCE;

  /** Presence bits: 1 label, 2 speed. Not on the wire: number unknown. */
  public int bitField0_;
  /** The label; null reads as TextContent.DEFAULT_INSTANCE. Not on the wire: number unknown. */
  public TextContent label;
  /** The playback speed (1 is normal). Not on the wire: number unknown. */
  public float speed;

  static {
    final PlaybackSpeedOption defaultInstance = new PlaybackSpeedOption();
    registerDefaultInstance(PlaybackSpeedOption.class, DEFAULT_INSTANCE = defaultInstance);
  }

  private PlaybackSpeedOption() {
  }

  @Override
  protected PlaybackSpeedOption defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  protected PlaybackSpeedOption newInstance() {
    return new PlaybackSpeedOption();
  }

  @Override
  protected GeneratedMessageLite.Builder newBuilder() {
    return new PlaybackSpeedOptionBuilder();
  }
}
