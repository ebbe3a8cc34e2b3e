package unnamed;

/**
 * Predicate that passes sequencer stage events whose stage is VIDEO_PLAYBACK_LOADED.
 */
public final class IsVideoPlaybackLoaded implements bvmb {

    @Override
    public final boolean test(Object object) {
        // Enum identity check; a null stage never passes.
        return ((SequencerStageEvent)object).stage == SequencerStage.VIDEO_PLAYBACK_LOADED;
    }
}
