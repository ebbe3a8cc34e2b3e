package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;

/**
 * The thumbnails message a ThumbnailList is built from and rebuilt into (ThumbnailList.buildProto).
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 * Not on the wire (numbers unknown): the fields below are plain Java fields, not in the message info.
 */
public final class ThumbnailListMessage extends FieldlessMessage {
    public static final ThumbnailListMessage DEFAULT_INSTANCE;

    /** Not on the wire: number unknown. The thumbnails, in order. */
    public ProtobufList<ThumbnailEntryMessage> thumbnails = emptyProtobufList();
    /** Not on the wire: number unknown. The media info wrapper ThumbnailParser reads the title from. */
    public MediaInfoWrapper mediaInfoWrapper;

    static {
        final ThumbnailListMessage defaultInstance = new ThumbnailListMessage();
        registerDefaultInstance(ThumbnailListMessage.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private ThumbnailListMessage() {
    }

    public static ThumbnailListMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ThumbnailListMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ThumbnailListMessage newInstance() {
        return new ThumbnailListMessage();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new ThumbnailListMessageBuilder();
    }

    /** Appends one thumbnail; ThumbnailListMessageBuilder.addThumbnails calls it on its own copy. */
    void addThumbnails(ThumbnailEntryMessage thumbnail) {
        thumbnail.getClass();
        ProtobufList thumbnailsList = thumbnails;
        if (!thumbnailsList.isModifiable()) {
            thumbnails = GeneratedMessageLite.mutableCopy(thumbnailsList);
        }
        thumbnails.add(thumbnail);
    }
}
