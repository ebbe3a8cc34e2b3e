/*
 * Builder for ProgressTrackerImpl; getTracker needs flags to be exactly 1, a non-null range and a
 * non-zero fetch mode.
 */
package unnamed;

public final class ProgressTrackerBuilder extends TrackerSource {
    public byte flags;
    public int fetchMode;
    public Range prefetchPlaybackContextWrapper;

    @Override
    public final ProgressTracker getTracker() {
        if (this.flags == 1 && this.prefetchPlaybackContextWrapper != null && this.fetchMode != 0) {
            return new ProgressTrackerImpl(this.prefetchPlaybackContextWrapper, this.fetchMode);
        }
        StringBuilder sb = new StringBuilder();
        // A zero flags byte is reported under the name mediaDurationMs, matching the
        // mediaDurationMs=0 that ProgressTrackerImpl prints; no duration is stored.
        if (this.flags == 0) {
            sb.append(" mediaDurationMs");
        }
        if (this.prefetchPlaybackContextWrapper == null) {
            sb.append(" prefetchPlaybackContextWrapper");
        }
        if (this.fetchMode == 0) {
            sb.append(" fetchMode");
        }
        throw new IllegalStateException("Missing required properties:".concat(String.valueOf(sb)));
    }
}
