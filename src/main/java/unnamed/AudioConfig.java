package unnamed;

/**
 * The audio config message of the player config (loudness and the compressor's settings).
 * Its field numbers appear nowhere in the tree, so nothing is read from or written to the wire; its
 * fields are plain Java fields (see FieldlessMessage) that stay at their defaults until a caller sets them.
 */
public final class AudioConfig extends FieldlessMessage {
  public static final AudioConfig DEFAULT_INSTANCE;

  /** Presence bits: 2 gainValue, 4 levelValue, 8 ratioValue, 0x200 kneeValue, 0x400 attackValue, 0x800 releaseValue, 0x2000 contentType. Not on the wire: number unknown. */
  public int bitField0_;
  /** The loudness in dB. Not on the wire: number unknown. */
  public float loudnessDb;
  /** Not on the wire: number unknown. */
  public float gainValue;
  /** Not on the wire: number unknown. */
  public float levelValue;
  /** Not on the wire: number unknown. */
  public float ratioValue;
  /** Not on the wire: number unknown. */
  public float kneeValue;
  /** Not on the wire: number unknown. */
  public float attackValue;
  /** Not on the wire: number unknown. */
  public float releaseValue;
  /** The content type's number (0 unknown, 1 music, 2 speech). Not on the wire: number unknown. */
  public int contentType;
  /** Null reads as LoudnessSettings.DEFAULT_INSTANCE. Not on the wire: number unknown. */
  public LoudnessSettings loudnessSettings;

  static {
    final AudioConfig defaultInstance = new AudioConfig();
    registerDefaultInstance(AudioConfig.class, DEFAULT_INSTANCE = defaultInstance);
  }

  private AudioConfig() {
  }

  @Override
  protected AudioConfig defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  protected AudioConfig newInstance() {
    return new AudioConfig();
  }
}
