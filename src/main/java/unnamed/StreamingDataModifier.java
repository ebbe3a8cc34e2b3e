package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.innertube.model.media.VideoStreamingData;

/**
 * RetryResolver under the name some resolvers implement, with its method named apply: resolve calls it.
 * Being a RetryResolver, such a resolver attached to an error is found by PlaybackFallbackHandler.
 */
public interface StreamingDataModifier extends RetryResolver {
  StreamingDataOverride apply(PlayerConfigModel configModel, VideoStreamingData streamingData);

  @Override
  default RetrySuggestion resolve(final PlayerConfigModel configModel, final VideoStreamingData streamingData) {
    return (RetrySuggestion) apply(configModel, streamingData);
  }
}
