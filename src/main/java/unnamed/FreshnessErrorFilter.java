/*
 * Predicate that passes only the SequencerStage values NEW and VIDEO_PLAYBACK_ERROR, compared by
 * identity. Every other stage, and null, gives false.
 */
package unnamed;

public final class FreshnessErrorFilter
implements Predicate2 {
    public FreshnessErrorFilter() {
    }

    @Override
    public final boolean test(Object object) {
        SequencerStage stage = (SequencerStage)object;
        // Accepting another stage means growing this array and the loop bound of 2 together.
        SequencerStage[] stages = new SequencerStage[2];
        SequencerStage newStage = SequencerStage.NEW;
        boolean matches = false;
        stages[0] = newStage;
        stages[1] = SequencerStage.VIDEO_PLAYBACK_ERROR;
        for (int i = 0; i < 2; i++) {
            if (stage == stages[i]) {
                matches = true;
                break;
            }
        }
        return matches;
    }
}
