package unnamed;

public enum PlaybackStatusCode {
    BUFFERING("B", 3),
    ERROR("ER", 9),
    ENDED("EN", 8),
    NOT_STARTED("N", 2),
    PAUSED("PA", 5),
    PLAYING("PL", 4),
    SEEKING("S", 7),
    NOT_VALID("X", 1),
    PAUSED_BUFFERING("PB", 6),
    SUSPENDED("SU", 10),
    /**
     * The player controls overlay's two error states: a recoverable one (a retry may help) and an
     * unrecoverable one. Both report as ERROR does ("ER", 9).
     */
    RECOVERABLE_ERROR("ER", 9),
    UNRECOVERABLE_ERROR("ER", 9);

    /** The state before playback starts, under the name the player controls overlay reads it by. */
    public static final PlaybackStatusCode NEW = NOT_STARTED;

    /**
     * The state a stream's dispatcher is reset to when its clip is closed (ClipEntry, ClipRegistry,
     * ResetClipConsumer): the same initial state the dispatcher starts in.
     */
    public static final PlaybackStatusCode IDLE = NOT_STARTED;

    /**
     * Returned by toString. Each state has a distinct short name, and numeric codes 1 to 10 are
     * each used once.
     */
    public final String shortName;
    public final int numericCode;

    private PlaybackStatusCode(String shortName, int numericCode) {
        this.shortName = shortName;
        this.numericCode = numericCode;
    }

    @Override
    public final String toString() {
        return this.shortName;
    }
}
