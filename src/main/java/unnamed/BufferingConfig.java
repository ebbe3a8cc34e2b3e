package unnamed;

/**
 * The buffering section of the media config (MediaConfig.bufferingConfig): the load control's buffer
 * bounds. Its field numbers appear nowhere in the tree, so nothing is read from or written to the wire; its
 * fields are plain Java fields (see FieldlessMessage) that stay at their defaults until a caller sets them.
 */
public final class BufferingConfig extends FieldlessMessage {
  public static final BufferingConfig DEFAULT_INSTANCE;

  /** The most media to buffer, in ms; 0 means unset. Not on the wire: number unknown. */
  public int maxBufferMs;
  /** The least media to buffer, in ms. Not on the wire: number unknown. */
  public int minBufferMs;

  static {
    final BufferingConfig defaultInstance = new BufferingConfig();
    registerDefaultInstance(BufferingConfig.class, DEFAULT_INSTANCE = defaultInstance);
  }

  private BufferingConfig() {
  }

  @Override
  protected BufferingConfig defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  protected BufferingConfig newInstance() {
    return new BufferingConfig();
  }
}
