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
    SUSPENDED("SU", 10);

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
