package unnamed;

/**
 * The user action a latency measurement belongs to (watch, browse, search, cast, a commerce RPC, ...).
 * Its proto numbers appear nowhere in the tree, so the constants are numbered from 0 in the order the
 * tree names them (here alphabetically, as no one file names them all).
 */
public enum LatencyAction {
    LATENCY_ACTION_ABANDONED_BROWSE(0),
    LATENCY_ACTION_ABANDONED_DIRECT_PLAYBACK(1),
    LATENCY_ACTION_ABANDONED_WATCH(2),
    LATENCY_ACTION_AD_TO_AD(3),
    LATENCY_ACTION_AD_TO_VIDEO(4),
    LATENCY_ACTION_AD_TO_VIDEO_INT(5),
    LATENCY_ACTION_BLOCKS_PERFORMANCE(6),
    LATENCY_ACTION_BROWSE(7),
    LATENCY_ACTION_CANCEL_RECURRENCE_TRANSACTION_RPC(8),
    LATENCY_ACTION_COMMERCE_ACTION_COMMAND_RPC(9),
    LATENCY_ACTION_COMMERCE_TRANSACTION(10),
    LATENCY_ACTION_COMPLETE_TRANSACTION_RPC(11),
    LATENCY_ACTION_DIRECT_PLAYBACK(12),
    LATENCY_ACTION_ELEMENTS_PERFORMANCE(13),
    LATENCY_ACTION_FIRST_THUMBNAIL_LOAD(14),
    LATENCY_ACTION_GENERIC_WEB_VIEW(15),
    LATENCY_ACTION_GET_CART_RPC(16),
    LATENCY_ACTION_GLOBAL_ENGAGEMENT_PANEL_OPEN(17),
    LATENCY_ACTION_MDX_CAST(18),
    LATENCY_ACTION_MDX_COMMAND(19),
    LATENCY_ACTION_MDX_CONNECT_TO_SESSION(20),
    LATENCY_ACTION_MDX_LAUNCH(21),
    LATENCY_ACTION_MDX_STREAM_TRANSFER(22),
    LATENCY_ACTION_PAGE_NAVIGATION(23),
    LATENCY_ACTION_PAUSE_SUBSCRIPTION_RPC(24),
    LATENCY_ACTION_PREBUFFER(25),
    LATENCY_ACTION_PREFETCH_VIDEO(26),
    LATENCY_ACTION_PROOF_OF_ORIGIN_TOKEN_CREATE(27),
    LATENCY_ACTION_REEL_WATCH(28),
    LATENCY_ACTION_RESUME_SUBSCRIPTION_RPC(29),
    LATENCY_ACTION_SEARCH_UI(30),
    LATENCY_ACTION_SHARE_VIDEO(31),
    LATENCY_ACTION_UNKNOWN(32),
    LATENCY_ACTION_VIDEO_TO_AD(33),
    LATENCY_ACTION_WATCH(34);

    /** The constant's number. */
    public final int number;

    /** The constant's number (the same as {@link #number}; callers read it under these names too). */
    public final int value;
    public final int id;
    public final int protoValue;

    LatencyAction(int number) {
        this.number = number;
        this.value = number;
        this.id = number;
        this.protoValue = number;
    }

    /** The constant's number. */
    public final int getNumber() {
        return this.number;
    }

    /** The constant with the given number, or null when there is none. */
    public static LatencyAction forNumber(int number) {
        for (LatencyAction action : values()) {
            if (action.number == number) {
                return action;
            }
        }
        return null;
    }

    /** The constant with the given number, or null when there is none. */
    public static LatencyAction fromNumber(int number) {
        return forNumber(number);
    }
}
