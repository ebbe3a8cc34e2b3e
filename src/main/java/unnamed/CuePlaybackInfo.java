package unnamed;

/**
 * The cue playback message of a heartbeat response and of the heartbeat config data (HeartbeatState, HeartbeatSnapshot).
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire (not on the wire: numbers unknown), and callers get the class, its default instance,
 * builder and parser.
 */
public final class CuePlaybackInfo extends FieldlessMessage {
    public static final CuePlaybackInfo defaultInstance;

    static {
        final CuePlaybackInfo instance = new CuePlaybackInfo();
        registerDefaultInstance(CuePlaybackInfo.class, defaultInstance = instance);
    }

    private CuePlaybackInfo() {
    }

    @Override
    protected CuePlaybackInfo defaultInstance() {
        return defaultInstance;
    }

    @Override
    protected CuePlaybackInfo newInstance() {
        return new CuePlaybackInfo();
    }
}
