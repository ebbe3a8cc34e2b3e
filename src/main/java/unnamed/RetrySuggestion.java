/*
 * Value object that pairs a player config and streaming data with a FallbackReason, and can serve
 * as a StreamingDataOverride. The config and the data are required, while the action may be null.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.innertube.model.media.VideoStreamingData;

public final class RetrySuggestion implements StreamingDataOverride {
    public final PlayerConfigModel playerConfig;
    public final VideoStreamingData streamingData;
    public final FallbackReason action;

    public RetrySuggestion(PlayerConfigModel playerConfig, VideoStreamingData streamingData, FallbackReason action) {
        // getClass throws NullPointerException on a null config or null data, so no instance is
        // built with either missing.
        playerConfig.getClass();
        streamingData.getClass();
        this.playerConfig = playerConfig;
        this.streamingData = streamingData;
        this.action = action;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof RetrySuggestion)) {
                return false;
            }
            RetrySuggestion retrySuggestion = (RetrySuggestion) obj;
            // Config and data are compared with equals, while the action is compared by reference.
            if (!this.playerConfig.equals(retrySuggestion.playerConfig) || !this.streamingData.equals(retrySuggestion.streamingData) || this.action != retrySuggestion.action) {
                return false;
            }
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Hashing is unsupported, so putting an instance into a hash-based collection throws.
        throw new UnsupportedOperationException();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "RetrySuggestion(playerConfig=" + this.playerConfig + ", streamingData=" + this.streamingData + ", action=" + this.action + ")";
    }
}
