/*
 * Mapping function that returns the stage carried by a SequencerStageEvent.
 */
package unnamed;

public final class ResponseFieldExtractor
implements Scheduler3 {
    public ResponseFieldExtractor() {
    }

    @Override
    public final Object apply(Object object) {
        return ((SequencerStageEvent)object).stage;
    }
}
