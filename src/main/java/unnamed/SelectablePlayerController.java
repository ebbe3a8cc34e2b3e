/*
 * Extends PlayerController with a check against streaming data, a player config and a
 * default-format preference, plus an availability check.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.innertube.model.media.VideoStreamingData;

public interface SelectablePlayerController extends PlayerController
{
   boolean canSelect(VideoStreamingData streamingData, PlayerConfigModel config, boolean preferDefaultFormat);

   boolean isAvailable();
}
