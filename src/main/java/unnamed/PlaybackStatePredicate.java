package unnamed;

/**
 * Rejects binding events in every stage other than the three below.
 */
public final class PlaybackStatePredicate implements Predicate2 {
    @Override
    public boolean test(Object event) {
        VideoStage stage = ((ComponentBindingEvent) event).stage;
        
        // Check if stage is one of the valid playback states
        return stage == VideoStage.READY 
            || stage == VideoStage.ENDED 
            || stage == VideoStage.VIDEO_PLAYING;
    }
}
