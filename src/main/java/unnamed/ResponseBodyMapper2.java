/*
 * Maps a SequencerStageEvent to its stage; FreshnessRequest applies it before filtering for NEW.
 */
package unnamed;

public final class ResponseBodyMapper2
implements Scheduler3 {
    public ResponseBodyMapper2() {
    }

    @Override
    public final Object apply(Object object) {
        return ((SequencerStageEvent)object).stage;
    }
}
