package unnamed;

import j$.util.Optional;

import java.util.HashSet;
import java.util.Set;

/**
 * The cue ranges that stream writers registered on one player: the timeline that holds their cue
 * segments, the writers still registered, and the player's current error (set when playback
 * fails, cleared to empty when playback ends).
 */
public final class CueRegistry {
    public final CueRangeCollection timeline;
    public final Set<StreamWriter> writers = new HashSet<>();
    private Optional error = Optional.empty();

    public CueRegistry(CueRangeCollection timeline) {
        this.timeline = timeline;
    }

    public void setError(Optional error) {
        this.error = error;
    }
}
