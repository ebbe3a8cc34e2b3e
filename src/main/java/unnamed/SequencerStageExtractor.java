/*
 * Maps a SequencerStageEvent to its stage; other inputs throw ClassCastException.
 */
package unnamed;

public final class SequencerStageExtractor implements Scheduler3
{
    @Override
    public final Object apply(final Object o) {
        return ((SequencerStageEvent)o).stage;
    }
}
