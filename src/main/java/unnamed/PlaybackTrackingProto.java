package unnamed;


/**
 * The playback-tracking message of a player response (wrapped by PlaybackTrackingModel).
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class PlaybackTrackingProto extends FieldlessMessage {
    public static final PlaybackTrackingProto DEFAULT_INSTANCE;

    static {
        final PlaybackTrackingProto defaultInstance = new PlaybackTrackingProto();
        registerDefaultInstance(PlaybackTrackingProto.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private PlaybackTrackingProto() {
    }

    public static PlaybackTrackingProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected PlaybackTrackingProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected PlaybackTrackingProto newInstance() {
        return new PlaybackTrackingProto();
    }
}
