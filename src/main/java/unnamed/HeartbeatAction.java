package unnamed;

import com.google.protobuf.ByteString;

/**
 * The action message a heartbeat response carries (HeartbeatState.actionInfo), whose tracking
 * params the player-transition log reads.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class HeartbeatAction extends FieldlessMessage {
    public static final HeartbeatAction defaultInstance;

    /** Not on the wire: number unknown. */
    public ByteString trackingParams = ByteString.EMPTY;

    static {
        final HeartbeatAction instance = new HeartbeatAction();
        registerDefaultInstance(HeartbeatAction.class, defaultInstance = instance);
    }

    private HeartbeatAction() {
    }

    @Override
    protected HeartbeatAction defaultInstance() {
        return defaultInstance;
    }

    @Override
    protected HeartbeatAction newInstance() {
        return new HeartbeatAction();
    }
}
