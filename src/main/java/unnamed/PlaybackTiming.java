package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The playback timing a heartbeat request carries: the stop-state category and the last timing
 * range. Its field numbers appear nowhere in the tree, so its message info lists no fields:
 * nothing is read from or written to the wire.
 */
public final class PlaybackTiming extends FieldlessMessage {
  public static final PlaybackTiming DEFAULT_INSTANCE;

  /** Not on the wire: presence bits (1: state, 2: range). */
  public int bits;
  /** Not on the wire: number unknown. The state category, stored minus one. */
  public int state;
  /** Not on the wire: number unknown. The last timing range. */
  public TimeSpan range;

  static {
    final PlaybackTiming instance = new PlaybackTiming();
    registerDefaultInstance(PlaybackTiming.class, DEFAULT_INSTANCE = instance);
  }

  private PlaybackTiming() {
  }

  @Override
  protected PlaybackTiming defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  protected PlaybackTiming newInstance() {
    return new PlaybackTiming();
  }

  @Override
  protected GeneratedMessageLite.Builder newBuilder() {
    return new PlaybackTimingBuilder();
  }
}
