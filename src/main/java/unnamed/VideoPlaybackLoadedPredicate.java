/*
 * Accepts a sequencer stage event only when its stage equals VIDEO_PLAYBACK_LOADED; a null stage
 * throws NullPointerException.
 */
package unnamed;

public final class VideoPlaybackLoadedPredicate implements Predicate2 {
    @Override
    public boolean test(Object value) {
        SequencerStageEvent event = (SequencerStageEvent) value;
        return event.stage.equals(SequencerStage.VIDEO_PLAYBACK_LOADED);
    }
}
