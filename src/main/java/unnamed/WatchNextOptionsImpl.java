/*
 * Immutable set of three watch-next options exposed through PlaybackActivityState accessors whose
 * names differ from the fields. isPlaying returns showLoadingSpinner, isFinished returns
 * seekToAiringStart, and isBuffering returns skipNetworkCallOnCacheHit. Equality and hashing cover
 * all three fields.
 */
package unnamed;

final class WatchNextOptionsImpl extends PlaybackActivityState {
    private final boolean showLoadingSpinner;
    public final boolean seekToAiringStart;
    public final boolean skipNetworkCallOnCacheHit;

    public WatchNextOptionsImpl(boolean showLoadingSpinner, boolean seekToAiringStart, boolean skipNetworkCallOnCacheHit) {
        this.showLoadingSpinner = showLoadingSpinner;
        this.seekToAiringStart = seekToAiringStart;
        this.skipNetworkCallOnCacheHit = skipNetworkCallOnCacheHit;
    }

    @Override
    public final boolean isFinished() {
        return this.seekToAiringStart;
    }

    @Override
    public final boolean isPlaying() {
        return this.showLoadingSpinner;
    }

    @Override
    public final boolean isBuffering() {
        return this.skipNetworkCallOnCacheHit;
    }

    /**
     * Compares through those accessors, so any PlaybackActivityState with the same three answers
     * counts as equal, not just another WatchNextOptionsImpl.
     */
    @Override
    public final boolean equals(Object o) {
        if ((o == this)) {
            return true;
        } else if ((o instanceof PlaybackActivityState)) {
            PlaybackActivityState other = (PlaybackActivityState) o;
            if ((this.showLoadingSpinner == other.isPlaying()) &&
                    (this.seekToAiringStart == other.isFinished()) &&
                    (this.skipNetworkCallOnCacheHit == other.isBuffering())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Each flag contributes 1231 for true or 1237 for false, as Boolean.hashCode does; the values
     * are combined in field order with the multiplier 1000003.
     */
    @Override
    public final int hashCode() {
        int result = true != this.showLoadingSpinner ? 1237 : 1231;
        result = (result ^ 1000003) * 1000003;
        result = result ^ (true != this.seekToAiringStart ? 1237 : 1231);
        result = result * 1000003;
        result = result ^ (true == this.skipNetworkCallOnCacheHit ? 1231 : 1237);
        return result;
    }

    @Override
    public final String toString() {
        return "WatchNextUpdaterOptions{showLoadingSpinner=" + this.showLoadingSpinner + ", seekToAiringStart=" +
                this.seekToAiringStart + ", skipNetworkCallOnCacheHit=" +
                this.skipNetworkCallOnCacheHit + "}";
    }
}
