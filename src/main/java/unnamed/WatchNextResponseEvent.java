/*
 * Value event carrying a WatchNextResponseModel and three flags, seekToAiringStart, isLightweight
 * and isFromSequencer, with equality and hashing over all four fields.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;

public final class WatchNextResponseEvent implements WatchNextEvent {
    public final boolean isFromSequencer;
    public final boolean isLightweight;
    public final WatchNextResponseModel response;
    public final boolean seekToAiringStart;

    public WatchNextResponseEvent(WatchNextResponseModel response, boolean seekToAiringStart, boolean isLightweight,
                                  boolean isFromSequencer) {
        super();
        // A null response throws NullPointerException here, so equals and hashCode can call
        // methods on it without a null check.
        response.getClass();
        this.response = response;
        this.seekToAiringStart = seekToAiringStart;
        this.isLightweight = isLightweight;
        this.isFromSequencer = isFromSequencer;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof WatchNextResponseEvent && this.response.equals(((WatchNextResponseEvent) other).response)
                    && this.seekToAiringStart == ((WatchNextResponseEvent) other).seekToAiringStart
                    && this.isLightweight == ((WatchNextResponseEvent) other).isLightweight
                    && this.isFromSequencer == ((WatchNextResponseEvent) other).isFromSequencer) {
                return true;
            }

            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31 in the order response, seekToAiringStart,
        // isLightweight, isFromSequencer. Each flag counts as 1231 for true or 1237 for false, the
        // Boolean.hashCode values.
        int responseHash = this.response.hashCode() * 31;
        int sequencerHash = true != this.isFromSequencer ? 1237 : 1231;
        int lightweightHash = true != this.isLightweight ? 1237 : 1231;
        return ((responseHash + (true == this.seekToAiringStart ? 1231 : 1237)) * 31 + lightweightHash) * 31 + sequencerHash;
    }

    @Override
    public final String toString() {
        return "WatchNextResponseEvent(response=" + this.response + ", seekToAiringStart=" + this.seekToAiringStart + ", isLightweight=" + this.isLightweight + ", isFromSequencer=" + this.isFromSequencer + ")";
    }

    // Default-argument constructor: the flags are always false, false, true
    public WatchNextResponseEvent(WatchNextResponseModel response, boolean seekToAiringStart, boolean isLightweight,
                                  boolean isFromSequencer, int mask, ConstructorMarker marker) {
        // Neither mask nor marker is read, and the response still goes through the null check of
        // the main constructor.
        this(response, false, false, true);
    }
}
