package unnamed;

/**
 * The loudness settings message (an audio config's loudnessSettings).
 * Its field numbers appear nowhere in the tree, so nothing is read from or written to the wire; its
 * fields are plain Java fields (see FieldlessMessage) that stay at their defaults until a caller sets them.
 */
public final class LoudnessSettings extends FieldlessMessage {
  public static final LoudnessSettings DEFAULT_INSTANCE;

  /** Presence bits; bit 8 marks targetValue as set. Not on the wire: number unknown. */
  public int bitField0_;
  /** The loudness target. Not on the wire: number unknown. */
  public int targetValue;

  static {
    final LoudnessSettings defaultInstance = new LoudnessSettings();
    registerDefaultInstance(LoudnessSettings.class, DEFAULT_INSTANCE = defaultInstance);
  }

  private LoudnessSettings() {
  }

  @Override
  protected LoudnessSettings defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  protected LoudnessSettings newInstance() {
    return new LoudnessSettings();
  }
}
