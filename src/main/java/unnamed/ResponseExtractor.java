/*
 * Maps a SequencerStageEvent to its stage value.
 */
package unnamed;

public final class ResponseExtractor implements Scheduler3 {
    public ResponseExtractor() {
    }

    @Override
    public final Object apply(Object obj) {
        return ((SequencerStageEvent) obj).stage;
    }
}
