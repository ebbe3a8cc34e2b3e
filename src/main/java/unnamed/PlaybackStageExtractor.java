/*
 * Mapping function that returns the stage of a SequencerStageEvent; SubscriptionTask uses it.
 */
package unnamed;

public final class PlaybackStageExtractor implements Scheduler3 {
    @Override // unnamed.Scheduler3
    public final Object apply(Object o) {
        return ((SequencerStageEvent) o).stage;
    }
}
