/*
 * Predicate that passes a SequencerStageEvent only when its stage is NEW or VIDEO_PLAYBACK_ERROR.
 * It checks by a linear scan over a two-element array built on each call. Any other stage,
 * including null, fails.
 */
package unnamed;

public final class NewOrErrorFilter  implements Predicate2{
    @Override
    public final boolean test(Object obj) {
        SequencerStage stage = ((SequencerStageEvent) obj).stage;
        SequencerStage[] stages = new SequencerStage[2];
        stages[0] = SequencerStage.NEW;
        stages[1] = SequencerStage.VIDEO_PLAYBACK_ERROR;
        boolean contained = false;
        int i = 0;
        while (i < stages.length) {
            if (stage == stages[i]) {
                contained = true;
                break;
            }
            i++;
        }
        Boolean result = Boolean.valueOf(contained);
        return result.booleanValue();
    }
}
