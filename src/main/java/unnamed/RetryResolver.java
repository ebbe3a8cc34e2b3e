/*
 * Chooses a RetrySuggestion from a player config and its streaming data.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.innertube.model.media.VideoStreamingData;

public interface RetryResolver {
    RetrySuggestion resolve(PlayerConfigModel configModel, VideoStreamingData streamingData);
}
