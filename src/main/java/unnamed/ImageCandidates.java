package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The image-candidates (thumbnail) message an image loader picks an image size from.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class ImageCandidates extends FieldlessMessage {
    public static final ImageCandidates DEFAULT_INSTANCE;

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

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new ImageCandidatesBuilder();
    }
}
