package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The stored quality settings message that the quality controller observes and its transforms
 * (ConfigClampFunction, ConfigUpdateFunction) rewrite through QualitySettingsBuilder.
 * Its field numbers appear nowhere in the tree, so nothing is read from or written to the wire; its
 * fields are plain Java fields (see FieldlessMessage) that stay at their defaults until a caller sets them.
 */
public final class QualitySettings extends FieldlessMessage {
  public static final QualitySettings DEFAULT_INSTANCE;

  /**
   * Presence bits; 0x8 videoId, 0x800 primarySelection, 0x1000 secondarySelection, 0x2000 version.
   * Not on the wire: number unknown.
   */
  public int presenceBits;
  /** The settings version, raised by ConfigClampFunction. Not on the wire: number unknown. */
  public int version;
  /** Stored entries; an immutable empty map until a writer copies it. Not on the wire: number unknown. */
  public SettingsEntryMap entries = SettingsEntryMap.EMPTY;
  /** The video the selections belong to. Not on the wire: number unknown. */
  public String videoId = "";
  /** The primary format selection (presence bit 0x800). Not on the wire: number unknown. */
  public FormatSelection primarySelection;
  /** The secondary format selection (presence bit 0x1000). Not on the wire: number unknown. */
  public FormatSelection secondarySelection;
  /** Number of the matched PlaybackVideoQuality. Not on the wire: number unknown. */
  public int matchedVideoQuality;
  /** Number of the other PlaybackVideoQuality. Not on the wire: number unknown. */
  public int otherVideoQuality;
  /** Audio quality number: 0 unknown, 1 higher, 2 normal. Not on the wire: number unknown. */
  public int audioQuality;

  static {
    final QualitySettings defaultInstance = new QualitySettings();
    registerDefaultInstance(QualitySettings.class, DEFAULT_INSTANCE = defaultInstance);
  }

  private QualitySettings() {
  }

  @Override
  protected QualitySettings defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  protected QualitySettings newInstance() {
    return new QualitySettings();
  }

  @Override
  protected GeneratedMessageLite.Builder newBuilder() {
    return new QualitySettingsBuilder();
  }
}
