package unnamed;

import java.util.List;

/**
 * Loads subtitle tracks for the given callback; this base implementation always throws.
 */
public class TrackLoader {
    /**
     * Calling this on this class always throws NullPointerException.
     */
    public void loadTracks(List tracks, TrackCallback callback) {
        throw null;
    }
}
