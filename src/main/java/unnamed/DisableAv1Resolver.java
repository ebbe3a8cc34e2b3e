package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.innertube.model.media.VideoStreamingData;

/**
 * Suggests a retry tagged DISABLE_AV1. It keeps the config and uses the result of filterFormats() as the
 * streaming data.
 */
public final class DisableAv1Resolver implements RetryResolver {
    @Override
    public final RetrySuggestion resolve(PlayerConfigModel playerConfig, VideoStreamingData streamingData) {
        FallbackReason reason = FallbackReason.DISABLE_AV1;
        return new RetrySuggestion(playerConfig, streamingData.filterFormats(new VideoBlacklistFilter(), true, streamingData.hfrFiltered), reason);
    }
}
