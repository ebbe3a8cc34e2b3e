package unnamed;

/**
 * The live-stream info message of the player config (playerConfig.liveStreamInfo): when the live
 * stream started. Its field numbers appear nowhere in the tree, so its message info lists no fields:
 * nothing is read from or written to the wire. Not on the wire (number unknown): startTimestamp, a plain
 * Java field that stays null, so readers fall back to TimestampProto's default instance.
 */
public final class LiveStreamInfoProto extends FieldlessMessage {
  public static final LiveStreamInfoProto DEFAULT_INSTANCE;

  /** Not on the wire: number unknown. */
  public TimestampProto startTimestamp;

  static {
    final LiveStreamInfoProto defaultInstance = new LiveStreamInfoProto();
    registerDefaultInstance(LiveStreamInfoProto.class, DEFAULT_INSTANCE = defaultInstance);
  }

  private LiveStreamInfoProto() {
  }

  @Override
  protected LiveStreamInfoProto defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  protected LiveStreamInfoProto newInstance() {
    return new LiveStreamInfoProto();
  }
}
