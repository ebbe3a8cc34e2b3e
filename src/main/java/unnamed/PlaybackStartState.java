/*
 * Immutable pairing of a playback start descriptor with its watch-next response; EMPTY holds null
 * for both. The constructor takes the descriptor first, the reverse of the field order.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;
import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;

public class PlaybackStartState {
    public static final PlaybackStartState EMPTY = new PlaybackStartState(null, null);
    public final WatchNextResponseModel watchNextResponse;
    public final PlaybackStartDescriptor startDescriptor;

    public PlaybackStartState(
            PlaybackStartDescriptor descriptor,
            WatchNextResponseModel watchNextResponse
    ) {
        this.watchNextResponse = watchNextResponse;
        this.startDescriptor = descriptor;
    }
}
