package unnamed;


/**
 * The wrapper message that items carry around their media info (Blob.d).
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class MediaInfoWrapper extends FieldlessMessage {
    public static final MediaInfoWrapper DEFAULT_INSTANCE;
    /** The same default instance, under the name some callers use. */
    public static final MediaInfoWrapper defaultInstance;
    /** Not on the wire (number unknown): the media info. */
    public MediaInfo2 mediaInfo;

    static {
        final MediaInfoWrapper instance = new MediaInfoWrapper();
        registerDefaultInstance(MediaInfoWrapper.class, DEFAULT_INSTANCE = instance);
        defaultInstance = instance;
    }

    private MediaInfoWrapper() {
    }

    public static MediaInfoWrapper getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected MediaInfoWrapper defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected MediaInfoWrapper newInstance() {
        return new MediaInfoWrapper();
    }
}
