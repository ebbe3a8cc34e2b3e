/*
 * Answers every retry request with a RetrySuggestion for the same player config and streaming
 * data, tagged DRM_SDR_FALLBACK.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.innertube.model.media.VideoStreamingData;

public final class DrmFallbackFactory implements RetryResolver {

  @Override
  public final RetrySuggestion resolve(PlayerConfigModel playerConfig, VideoStreamingData sd) {
    return new RetrySuggestion(playerConfig, sd, FallbackReason.DRM_SDR_FALLBACK);
  }
}
