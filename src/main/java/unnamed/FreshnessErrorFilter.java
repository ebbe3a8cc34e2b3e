package unnamed;

public final class FreshnessErrorFilter
implements Predicate2 {
    public FreshnessErrorFilter() {
    }

    /**
     * Passes only NEW and VIDEO_PLAYBACK_ERROR stages, compared by reference.
     */
    @Override
    public final boolean test(Object object) {
        PlaybackStage stage = (PlaybackStage)object;
        PlaybackStage[] stages = new PlaybackStage[2];
        PlaybackStage newStage = PlaybackStage.NEW;
        boolean matches = false;
        stages[0] = newStage;
        stages[1] = PlaybackStage.VIDEO_PLAYBACK_ERROR;
        for (int i = 0; i < 2; i++) {
            if (stage == stages[i]) {
                matches = true;
                break;
            }
        }
        return matches;
    }
}
