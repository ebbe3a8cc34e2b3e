package unnamed;


/**
 * An image message: field d of ProfileMessage3, fields e/f/h of ConfigMessage4, field e of ContainerRecordMessage.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class ImageMessage extends FieldlessMessage {
    public static final ImageMessage DEFAULT_INSTANCE;

    static {
        final ImageMessage defaultInstance = new ImageMessage();
        registerDefaultInstance(ImageMessage.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private ImageMessage() {
    }

    public static ImageMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ImageMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ImageMessage newInstance() {
        return new ImageMessage();
    }
}
