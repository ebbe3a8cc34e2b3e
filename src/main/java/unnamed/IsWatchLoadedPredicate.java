/*
 * Tests whether a SequencerStageEvent's stage is VIDEO_WATCH_LOADED; a null event throws
 * NullPointerException.
 */
package unnamed;

public final class IsWatchLoadedPredicate implements Predicate2 {
    @Override
    public final boolean test(Object item) {
        item.getClass();
        boolean result = ((SequencerStageEvent) item).stage == SequencerStage.VIDEO_WATCH_LOADED;
        Boolean boxed = result;
        boxed.getClass();
        return result;
    }
}
