/*
 * Chooses streams from streaming data and player config, either under explicit FormatConstraints
 * or with a restrict-formats flag.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.innertube.model.media.VideoQuality;
import com.google.android.libraries.youtube.innertube.model.media.VideoStreamingData;

public interface FormatSelector {
   /**
    * A shared zero-length array available to every implementation.
    */
   VideoQuality[] EMPTY_QUALITIES = new VideoQuality[0];

   FormatSelectionResult selectFormatsWithConstraints(VideoStreamingData streamingData, PlayerConfigModel playerConfig, FormatConstraints constraints);

   FormatSelectionResult selectFormats(VideoStreamingData streamingData, PlayerConfigModel playerConfig, boolean restrictFormats);
}
