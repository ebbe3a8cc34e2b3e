package unnamed;

/**
 * A stored ad playback state message: progress, visibility, mute, volume and width, as AdPlaybackState copies
 * them. Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from
 * or written to the wire.
 */
public final class PlaybackStateProto extends FieldlessMessage {
    public static final PlaybackStateProto DEFAULT_INSTANCE;

    /** Not on the wire: number unknown. */
    public int progressSeconds;
    /** Not on the wire: number unknown; a VisibilityType number. */
    public int visibility;
    /** Not on the wire: number unknown. */
    public boolean muted;
    /** Not on the wire: number unknown. */
    public float volume;
    /** Not on the wire: number unknown. */
    public int width;

    static {
        final PlaybackStateProto instance = new PlaybackStateProto();
        registerDefaultInstance(PlaybackStateProto.class, DEFAULT_INSTANCE = instance);
    }

    private PlaybackStateProto() {
    }

    public static PlaybackStateProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected PlaybackStateProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected PlaybackStateProto newInstance() {
        return new PlaybackStateProto();
    }
}
