/*
 * Builds a DISABLE_AV1 retry suggestion that keeps the player config and carries the streaming
 * data from filterFormats, called with a new VideoBlacklistFilter, true, and the input's own
 * hfrFiltered value.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.innertube.model.media.VideoStreamingData;

public final class DisableAv1ResolverAlt implements RetryResolver {
    @Override
    public final RetrySuggestion resolve(PlayerConfigModel playerConfig, VideoStreamingData streamingData) {
        return new RetrySuggestion(playerConfig, streamingData.filterFormats(new VideoBlacklistFilter(), true, streamingData.hfrFiltered), FallbackReason.DISABLE_AV1);
    }
}
