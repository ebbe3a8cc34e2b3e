/*
 * Tests a sequencer stage event for the VIDEO_PLAYBACK_LOADED stage; BufferingStateTracker pairs
 * it with its loading-flag updates.
 */
package unnamed;

public final class IsVideoPlaybackLoadedPredicate implements Predicate2 {
    @Override
    public final boolean test(Object obj) {
        boolean z;
        // Null input throws before the cast; any other stage gives false.
        obj.getClass();
        SequencerStageEvent sequencerStageEvent = (SequencerStageEvent) obj;
        if (sequencerStageEvent.stage == SequencerStage.VIDEO_PLAYBACK_LOADED) {
            z = true;
        } else {
            z = false;
        }
        Boolean valueOf = Boolean.valueOf(z);
        valueOf.getClass();
        return valueOf.booleanValue();
    }
}
