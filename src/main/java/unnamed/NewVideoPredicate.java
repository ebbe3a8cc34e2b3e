/*
 * Accepts a SequencerStageEvent only when its stage equals SequencerStage.NEW. A null event throws
 * NullPointerException.
 */
package unnamed;

public final class NewVideoPredicate implements bvmb {

    @Override
    public final boolean test(Object obj) {
        obj.getClass();
        SequencerStageEvent stageEvent = (SequencerStageEvent) obj;
        boolean isNew = stageEvent.stage.equals(SequencerStage.NEW);
        Boolean.valueOf(isNew).getClass();
        return isNew;
    }
}
