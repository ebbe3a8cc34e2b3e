package unnamed;

import com.google.protobuf.Internal.ProtobufList;

/**
 * The image-details message a display item carries for each of its images (getImage1 to getImage4, getBadgeOverlay):
 * its entries are the image's sources (ImageEntry).
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 * Not on the wire (numbers unknown): entries. It is a plain Java field, not in the message info, that stays at its default, an empty list, so readers see no sources.
 */
public final class ImageDetails extends FieldlessMessage {
    public static final ImageDetails DEFAULT_INSTANCE;

    /** Not on the wire: number unknown. */
    public ProtobufList entries = emptyProtobufList();

    static {
        final ImageDetails instance = new ImageDetails();
        registerDefaultInstance(ImageDetails.class, DEFAULT_INSTANCE = instance);
    }

    private ImageDetails() {
    }

    public static ImageDetails getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ImageDetails defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ImageDetails newInstance() {
        return new ImageDetails();
    }
}
