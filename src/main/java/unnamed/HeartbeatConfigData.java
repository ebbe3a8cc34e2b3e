package unnamed;

/**
 * The heartbeat config data of a player response's heartbeat parameters: a heartbeat state starts
 * its cue playback info from it (the default instance when unset). Its field numbers appear nowhere
 * in the tree, so its message info lists no fields and its field is a plain Java field.
 */
public final class HeartbeatConfigData extends FieldlessMessage {
    public static final HeartbeatConfigData DEFAULT_INSTANCE;

    static {
        final HeartbeatConfigData defaultInstance = new HeartbeatConfigData();
        registerDefaultInstance(HeartbeatConfigData.class, DEFAULT_INSTANCE = defaultInstance);
    }

    /** The cue playback info. Not on the wire: numbers unknown. */
    public CuePlaybackInfo cuePlayback;

    private HeartbeatConfigData() {
    }

    @Override
    protected HeartbeatConfigData defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected HeartbeatConfigData newInstance() {
        return new HeartbeatConfigData();
    }
}
