/*
 * An immutable value holder for one playback snapshot: the constructor copies its eight arguments
 * into final fields and rejects only a null cpn.
 */
package unnamed;

/** The value class behind PlaybackResult, built by PlayerStateConverter.createState. */
public final class PlaybackResultImpl extends PlaybackResult {
    public final long bufferedMs;
    public final long durationMs;
    public final long loadedMs;
    public final long positionMs;
    public final int state;
    public final long endMs;
    public final long startMs;
    public final String cpn;

    public PlaybackResultImpl(long bufferedMs, long durationMs, long loadedMs, long positionMs,
            int state, long endMs, long startMs, String cpn) {
        // The times and the state code are stored unchecked, so this is the only argument
        // validated.
        if (cpn == null) {
            throw new NullPointerException("Null cpn");
        }
        this.bufferedMs = bufferedMs;
        this.durationMs = durationMs;
        this.loadedMs = loadedMs;
        this.positionMs = positionMs;
        this.state = state;
        this.endMs = endMs;
        this.startMs = startMs;
        this.cpn = cpn;
    }
}
