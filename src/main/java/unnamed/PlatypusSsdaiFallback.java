package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.innertube.model.media.VideoStreamingData;

// Platypus SSDAI fallback: flags the player config and retries with SSDAI disabled
public final class PlatypusSsdaiFallback implements RetryResolver {
    /**
     * Changes the passed config in place by setting e, then returns a suggestion that holds the
     * same objects.
     */
    @Override
    public final RetrySuggestion resolve(PlayerConfigModel playerConfig, VideoStreamingData videoStreamingData) {
        playerConfig.ssdaiDisabled = true;
        return new RetrySuggestion(playerConfig, videoStreamingData, FallbackReason.RETRY_PLATYPUS_WITH_SSDAI_DISABLED);
    }
}
