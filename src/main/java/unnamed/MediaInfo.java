package unnamed;


/**
 * A media-info message, one of the oneof choices of Payload4. Its own field numbers appear nowhere in
 * the tree, so its message info lists no fields: nothing is read from or written to the wire, and
 * callers get the class, its default instance, builder and parser.
 */
public final class MediaInfo extends FieldlessMessage {
    public static final MediaInfo DEFAULT_INSTANCE;

    static {
        final MediaInfo defaultInstance = new MediaInfo();
        registerDefaultInstance(MediaInfo.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private MediaInfo() {
    }

    public static MediaInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected MediaInfo defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected MediaInfo newInstance() {
        return new MediaInfo();
    }
}
