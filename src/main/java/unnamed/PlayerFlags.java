package unnamed;

/**
 * The player flags message (the player config's playerFlags).
 * Its field numbers appear nowhere in the tree, so nothing is read from or written to the wire; its
 * fields are plain Java fields (see FieldlessMessage) that stay at their defaults until a caller sets them.
 */
public final class PlayerFlags extends FieldlessMessage {
  public static final PlayerFlags DEFAULT_INSTANCE;

  /** Presence bits; bit 4 marks timestamp as set. Not on the wire: number unknown. */
  public int bitField0_;
  /** The timestamp; null reads as TimestampValue.DEFAULT_INSTANCE. Not on the wire: number unknown. */
  public TimestampValue timestamp;
  /** The quality persistence flags; null reads as their default instance. Not on the wire: number unknown. */
  public QualityPersistenceFlags qualityPersistence;
  /** Whether cardboard (VR) rendering is allowed for spherical streams (HdrFormatController). Not on the wire: number unknown. */
  public boolean cardboardAllowed;
  /** Whether the format checks may pass (HdrFormatController.formatChecksPassed). Not on the wire: number unknown. */
  public boolean formatCheckAllowed;

  static {
    final PlayerFlags defaultInstance = new PlayerFlags();
    registerDefaultInstance(PlayerFlags.class, DEFAULT_INSTANCE = defaultInstance);
  }

  private PlayerFlags() {
  }

  @Override
  protected PlayerFlags defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  protected PlayerFlags newInstance() {
    return new PlayerFlags();
  }
}
