package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The playback-origin message (PlaybackStartDescriptor.origin).
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class PlaybackOrigin extends FieldlessMessage {
    public static final PlaybackOrigin DEFAULT_INSTANCE;

    static {
        final PlaybackOrigin defaultInstance = new PlaybackOrigin();
        registerDefaultInstance(PlaybackOrigin.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private PlaybackOrigin() {
    }

    public static PlaybackOrigin getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected PlaybackOrigin defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected PlaybackOrigin newInstance() {
        return new PlaybackOrigin();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new PlaybackOriginBuilder();
    }
}
