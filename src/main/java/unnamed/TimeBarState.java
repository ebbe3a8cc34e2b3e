/*
 * Holds the time bar's title, mode, latest timing snapshot and a LiveVideoTimeEvent derived from
 * that snapshot, plus a pending player state message. setTimeRange stores each snapshot and
 * rebuilds the event when the snapshot's end time is positive or its start time is unset; any
 * other snapshot leaves the previous event in place.
 */
package unnamed;

public final class TimeBarState {
    public String title = "";
    public TimeBarMode state = TimeBarMode.UNKNOWN;
    public TimingSnapshot timeRange = new TimingSnapshot(Long.MIN_VALUE, Long.MIN_VALUE, Long.MIN_VALUE, Long.MIN_VALUE, false);
    public LiveVideoTimeEvent timeBarModel;
    public PlayerStateMessage pendingSnapshot;

    public TimeBarState() {
        // The default event is derived from an all-MIN_VALUE snapshot; every difference is zero,
        // so both UTC bounds also come out as Long.MIN_VALUE.
        TimingSnapshot initialRange = new TimingSnapshot(Long.MIN_VALUE, Long.MIN_VALUE, Long.MIN_VALUE, Long.MIN_VALUE, false);
        long utcMillis = initialRange.endTimeMs;
        long positionMillis = initialRange.startTimeMs;
        long startMillis = initialRange.bufferedTimeMs;
        long endMillis = initialRange.durationMs;
        LiveVideoTimeEvent defaultEvent = new LiveVideoTimeEvent();
        defaultEvent.sequenceNumber = positionMillis;
        defaultEvent.durationMillis = startMillis;
        defaultEvent.bufferedMillis = endMillis;
        defaultEvent.currentPositionUtcMillis = utcMillis;
        defaultEvent.startPositionUtcMillis = utcMillis - (positionMillis - startMillis);
        defaultEvent.endPositionUtcMillis = utcMillis + (endMillis - positionMillis);
        this.timeBarModel = defaultEvent;
        PlayerStateMessage defInstance = PlayerStateMessage.DEFAULT_INSTANCE;
        if (defInstance == null) {
            throw new NullPointerException();
        } else {
            this.pendingSnapshot = defInstance;
        }
    }

    public final void setTimeRange(TimingSnapshot value) {
        // A null snapshot is rejected before any field changes.
        if (value == null) {
            throw new NullPointerException();
        } else {
            this.timeRange = value;
            long utcMillis = this.timeRange.endTimeMs;
            // A snapshot with endTimeMs of 0 or less and a real startTimeMs is still stored in
            // timeRange, but timeBarModel keeps the event from an earlier snapshot; MIN_VALUE as
            // the start marks an unset snapshot and always rebuilds.
            if (utcMillis > 0L || this.timeRange.startTimeMs == Long.MIN_VALUE) {
                long positionMillis = this.timeRange.startTimeMs;
                long startMillis = this.timeRange.bufferedTimeMs;
                long endMillis = this.timeRange.durationMs;
                LiveVideoTimeEvent liveVideoTimeEvent = new LiveVideoTimeEvent();
                liveVideoTimeEvent.sequenceNumber = positionMillis;
                liveVideoTimeEvent.durationMillis = startMillis;
                liveVideoTimeEvent.bufferedMillis = endMillis;
                liveVideoTimeEvent.currentPositionUtcMillis = utcMillis;
                // The start bound is endTimeMs minus (startTimeMs minus bufferedTimeMs) and the
                // end bound is endTimeMs plus (durationMs minus startTimeMs): with 10000, 4000,
                // 1000 and 9000 these give 7000 and 15000.
                liveVideoTimeEvent.startPositionUtcMillis = utcMillis - (positionMillis - startMillis);
                liveVideoTimeEvent.endPositionUtcMillis = utcMillis + (endMillis - positionMillis);
                this.timeBarModel = liveVideoTimeEvent;
            }
        }
    }
}
