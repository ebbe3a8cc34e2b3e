package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * A download format choice of an offline playlist item (a tag of the item, or the HD_1080 fallback
 * that OfflineDownloadOptionsHandler builds): its quality type, a VideoQuality2 number.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read
 * from or written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class VideoFormat extends FieldlessMessage {
  public static final VideoFormat DEFAULT_INSTANCE;

  static {
    final VideoFormat defaultInstance = new VideoFormat();
    registerDefaultInstance(VideoFormat.class, DEFAULT_INSTANCE = defaultInstance);
  }

  /** The format's quality, a VideoQuality2 number. Not on the wire: numbers unknown. */
  public int qualityType;
  /** Presence bits of the fields above (2 marks qualityType as set). Not on the wire: numbers unknown. */
  public int setFields;

  private VideoFormat() {
  }

  @Override
  protected VideoFormat defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  protected VideoFormat newInstance() {
    return new VideoFormat();
  }

  @Override
  protected GeneratedMessageLite.Builder newBuilder() {
    return new VideoFormatBuilder();
  }
}
