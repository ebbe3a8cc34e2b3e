/*
 * Immutable progress tracker pairing a prefetch context range with a fetch mode. equals accepts
 * any ProgressTracker through getRange and getCurrentIndex, calling that tracker's stop hook
 * before comparing and its start hook after a match; both hooks are empty in this class.
 */
package unnamed;

public final class ProgressTrackerImpl extends ProgressTracker {
    public final Range prefetchPlaybackContextWrapper;
    public final int fetchMode;

    /**
     * The range argument must be non-null, because equals, hashCode and toString all dereference
     * it.
     */
    public ProgressTrackerImpl(Range prefetchPlaybackContextWrapperBase, int i) {
        this.prefetchPlaybackContextWrapper = prefetchPlaybackContextWrapperBase;
        this.fetchMode = i;
    }

    @Override
    public final Range getRange() {
        return this.prefetchPlaybackContextWrapper;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z;
        if (obj == this) {
            return true;
        }
        if (obj instanceof ProgressTracker) {
            ProgressTracker progressTracker = (ProgressTracker) obj;
            progressTracker.stop();
            // The range's own equals decides the first part, so when a
            // PrefetchPlaybackContextWrapper is stored, its getter-based comparison applies.
            if (this.prefetchPlaybackContextWrapper.equals(progressTracker.getRange()) && this.fetchMode == progressTracker.getCurrentIndex()) {
                progressTracker.start();
                z = true;
            } else {
                z = false;
            }
            return z;
        }
        return false;
    }

    /**
     * The cast below throws ClassCastException when the wrapper is any other
     * Range subclass.
     */
    @Override
    public final int hashCode() {
        // Combines the wrapper's own fields directly instead of calling its hashCode()
        PrefetchPlaybackContextWrapper wrapper = (PrefetchPlaybackContextWrapper) this.prefetchPlaybackContextWrapper;
        int playbackBeginsInSeconds = wrapper.playbackBeginsInSeconds;
        return (((wrapper.prefetchReason ^ 1000003) * 1000003 ^ playbackBeginsInSeconds ^ 0xd5009d89) * 1000003 ^ this.fetchMode) * 1000003;
    }

    @Override
    public final String toString() {
        String str;
        // Mode 1 prints UNSPECIFIED and every other value prints PREFETCH, so modes 2 and 3 print
        // alike even though they compare unequal.
        switch (this.fetchMode) {
            case 1:
                str = "UNSPECIFIED";
                break;
            default:
                str = "PREFETCH";
                break;
        }
        String obj = this.prefetchPlaybackContextWrapper.toString();
        StringBuilder sb = new StringBuilder(str.length() + 107 + obj.length());
        // mediaDurationMs=0 and expectedViewport=null are constant text, not stored values.
        sb.append("PrefetchPrebufferParameters{mediaDurationMs=0, prefetchPlaybackContextWrapper=");
        sb.append(obj);
        sb.append(", fetchMode=");
        sb.append(str);
        sb.append(", expectedViewport=null}");
        return sb.toString();
    }

    @Override
    public final int getCurrentIndex() {
        return this.fetchMode;
    }

    @Override
    public final void start() {
    }

    @Override
    public final void stop() {
    }
}
