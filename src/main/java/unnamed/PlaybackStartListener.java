/*
 * Single-method callback taking a PlaybackStartDescriptor, a WatchNextResponseModel and a chip
 * string; PlayerResponseCallback casts it to StartListenerAdapter.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;
import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;

public interface PlaybackStartListener {
    void onPlaybackStart(final PlaybackStartDescriptor playbackStartDescriptor,
                         final WatchNextResponseModel watchNextResponseModel,
                         final String chip);
}
