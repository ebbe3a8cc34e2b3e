/*
 * Predicate that is true only for SequencerStage.VIDEO_PLAYBACK_LOADED, used by SubscriptionTask.
 */
package unnamed;

public final class IsPlaybackLoaded implements bvmb {
    @Override // unnamed.bvmb
    public final boolean test(Object o) {
        return (SequencerStage) o == SequencerStage.VIDEO_PLAYBACK_LOADED;
    }
}
