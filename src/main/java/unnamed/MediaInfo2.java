package unnamed;

/**
 * The accessibility data that items and their MediaInfoWrapper carry: a label, present when flag
 * bit 2 is set. Its field numbers appear nowhere in the tree, so its message info lists no fields.
 * Not on the wire (numbers unknown): all fields below.
 */
public final class MediaInfo2 extends FieldlessMessage {
    public static final MediaInfo2 DEFAULT_INSTANCE;
    /** The same default instance, under the name some callers use. */
    public static final MediaInfo2 defaultInstance;

    /** Not on the wire: presence bits; 2 label. */
    public int flags;
    /** Not on the wire: the label. */
    public String label = "";

    static {
        final MediaInfo2 instance = new MediaInfo2();
        registerDefaultInstance(MediaInfo2.class, DEFAULT_INSTANCE = instance);
        defaultInstance = instance;
    }

    private MediaInfo2() {
    }

    @Override
    protected MediaInfo2 defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected MediaInfo2 newInstance() {
        return new MediaInfo2();
    }
}
