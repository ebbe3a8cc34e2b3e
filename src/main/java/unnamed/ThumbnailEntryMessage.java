package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * One thumbnail of a thumbnails message (ThumbnailListMessage.thumbnails): its url and size in pixels.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 * Not on the wire (numbers unknown): the fields below are plain Java fields, not in the message info.
 */
public final class ThumbnailEntryMessage extends FieldlessMessage {
    public static final ThumbnailEntryMessage DEFAULT_INSTANCE;

    /** Not on the wire: presence bits (1 url, 2 width, 4 height). */
    public int presenceBits;
    /** Not on the wire: number unknown. */
    public String url = "";
    /** Not on the wire: number unknown. */
    public int width;
    /** Not on the wire: number unknown. */
    public int height;

    static {
        final ThumbnailEntryMessage defaultInstance = new ThumbnailEntryMessage();
        registerDefaultInstance(ThumbnailEntryMessage.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private ThumbnailEntryMessage() {
    }

    public static ThumbnailEntryMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ThumbnailEntryMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ThumbnailEntryMessage newInstance() {
        return new ThumbnailEntryMessage();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new ThumbnailEntryMessageBuilder();
    }
}
