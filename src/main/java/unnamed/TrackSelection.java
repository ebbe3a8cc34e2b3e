package unnamed;

import java.util.List;

/**
 * Keeps the list and array it is given, without copying either.
 */
public final class TrackSelection {
    public final List items;
    public final AudioTrackInfo[] tracks;

    public TrackSelection(List items, AudioTrackInfo[] tracks) {
        this.items = items;
        this.tracks = tracks;
    }
}
