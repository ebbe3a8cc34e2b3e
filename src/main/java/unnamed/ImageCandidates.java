package unnamed;

import com.google.protobuf.Internal.ProtobufList;

/**
 * The image-candidates (thumbnail) message an image loader picks an image size from.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 * Not on the wire (numbers unknown): the fields below are plain Java fields, not in the message info.
 */
public final class ImageCandidates extends FieldlessMessage {
    public static final ImageCandidates DEFAULT_INSTANCE;

    /** Not on the wire: number unknown. The candidate images (thumbnails), in order. */
    public ProtobufList<ThumbnailEntryMessage> items = emptyProtobufList();

    static {
        final ImageCandidates defaultInstance = new ImageCandidates();
        registerDefaultInstance(ImageCandidates.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private ImageCandidates() {
    }

    public static ImageCandidates getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ImageCandidates defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ImageCandidates newInstance() {
        return new ImageCandidates();
    }
}
