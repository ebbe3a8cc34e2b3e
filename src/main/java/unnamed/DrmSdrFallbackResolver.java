/*
 * Suggests a retry tagged DRM_SDR_FALLBACK that reuses the given player config and streaming data
 * as they are, so the reason tag is the only new value it carries.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.innertube.model.media.VideoStreamingData;

public final class DrmSdrFallbackResolver implements RetryResolver {
    @Override
    public final RetrySuggestion resolve(PlayerConfigModel playerConfig, VideoStreamingData streamingData) {
        return new RetrySuggestion(playerConfig, streamingData, FallbackReason.DRM_SDR_FALLBACK);
    }
}
