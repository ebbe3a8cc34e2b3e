/*
 * Pairs a boxed start time with its TrackInfo in two final fields.
 */
package unnamed;

final class StartTimeEntry {
    public final Long startTime;
    public final TrackInfo trackInfo;

    public StartTimeEntry(Long startTime, TrackInfo trackInfo) {
        this.startTime = startTime;
        this.trackInfo = trackInfo;
    }
}
