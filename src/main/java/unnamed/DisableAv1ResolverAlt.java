package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.innertube.model.media.VideoStreamingData;

/**
 * Builds the same DISABLE_AV1 suggestion, creating a new VideoBlacklistFilter on every call.
 */
public final class DisableAv1ResolverAlt implements RetrySuggestionResolver {
    @Override
    public final RetrySuggestion resolve(PlayerConfigModel playerConfig, VideoStreamingData streamingData) {
        return new RetrySuggestion(playerConfig, streamingData.g(new VideoBlacklistFilter(), true, streamingData.I), FallbackReason.DISABLE_AV1);
    }
}
