package unnamed;

/**
 * The media details message a heartbeat is set up with (HeartbeatParams, HeartbeatState, HeartbeatSnapshot).
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire (not on the wire: numbers unknown), and callers get the class, its default instance,
 * builder and parser.
 */
public final class MediaDetails extends FieldlessMessage {
    public static final MediaDetails defaultInstance;

    static {
        final MediaDetails instance = new MediaDetails();
        registerDefaultInstance(MediaDetails.class, defaultInstance = instance);
    }

    private MediaDetails() {
    }

    public static MediaDetails getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    protected MediaDetails defaultInstance() {
        return defaultInstance;
    }

    @Override
    protected MediaDetails newInstance() {
        return new MediaDetails();
    }
}
