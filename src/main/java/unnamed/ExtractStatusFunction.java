/*
 * Maps a SequencerStageEvent to its stage; a null input throws.
 */
package unnamed;

public final class ExtractStatusFunction implements Scheduler3 {
    @Override
    public final Object apply(Object item) {
        item.getClass();
        return ((SequencerStageEvent) item).stage;
    }
}
