package unnamed;

final class ClockSnapshot {
    /**
     * All three times are Long.MIN_VALUE + 1. Every instance, UNSET included, has its own
     * TimestampMap.
     */
    public static final ClockSnapshot UNSET = new ClockSnapshot(-9223372036854775807L, -9223372036854775807L, -9223372036854775807L);
    public final long startPositionUs;
    public final long endPositionUs;

    public final long durationUs;
    public final TimestampMap timeline;

    public ClockSnapshot(long startPositionUs, long endPositionUs, long durationUs) {
        this.startPositionUs = startPositionUs;
        this.endPositionUs = endPositionUs;
        this.durationUs = durationUs;
        this.timeline = new TimestampMap();
    }
}
