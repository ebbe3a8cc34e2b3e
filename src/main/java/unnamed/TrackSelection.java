/*
 * Pairs a list of items with an array of AudioTrackInfo, keeping both references exactly as given
 * without copying them.
 */
package unnamed;

import java.util.List;

public final class TrackSelection {
    /** No items and no tracks: what NoOpPlayerController.loadStreams returns. */
    public static final TrackSelection EMPTY =
        new TrackSelection(java.util.Collections.emptyList(), new AudioTrackInfo[0]);

    public final List items;
    public final AudioTrackInfo[] tracks;

    public TrackSelection(List items, AudioTrackInfo[] tracks) {
        this.items = items;
        this.tracks = tracks;
    }
}
