/*
 * Maps every SequencerStageEvent to the default PlayerStateMessage and ignores its content. A null
 * input throws NullPointerException.
 */
package unnamed;

public final class EmptyResultMapper implements Scheduler3 {

    @Override
    public final Object apply(Object obj) {
        obj.getClass();
        SequencerStageEvent stageEvent = (SequencerStageEvent) obj;
        return PlayerStateMessage.DEFAULT_INSTANCE;
    }
}
