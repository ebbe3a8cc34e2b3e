package unnamed;

/**
 * Numbers of the foreground heartbeat states. The state numbers appear nowhere in the tree, so
 * they are numbered from 0 in the order the tree names them; it names only STATE_UNKNOWN.
 */
public final class ForegroundHeartbeat {
    public static final int STATE_UNKNOWN = 0;

    private ForegroundHeartbeat() {
    }
}
