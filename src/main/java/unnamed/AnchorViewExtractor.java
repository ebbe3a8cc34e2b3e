/*
 * Maps a SequencerStageEvent to its stage field, for use as a stream mapper.
 */
package unnamed;

public final class AnchorViewExtractor implements Scheduler3 {
    @Override
    public final Object apply(Object obj) {
        return ((SequencerStageEvent) obj).stage;
    }
}
