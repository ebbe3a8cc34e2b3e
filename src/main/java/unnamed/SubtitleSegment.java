package unnamed;

/**
 * A subtitle segment placed on a video's cue timeline. The subtitle handlers remove all cues of
 * this class from the timeline when the track changes (SubtitleTrackController,
 * CabrSubtitleHandler); nothing else about it appears in the tree.
 */
public abstract class SubtitleSegment extends PlaybackCue {
    protected SubtitleSegment(long startMillis, long endMillis, String label) {
        super(startMillis, endMillis, false, label);
    }
}
