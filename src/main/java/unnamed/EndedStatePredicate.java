/*
 * Passes a component binding event only when its stage is ENDED; other input types fail the cast.
 */
package unnamed;

public final class EndedStatePredicate
        implements Predicate2 {
    @Override
    public final boolean test(Object obj) {
        VideoStage stage = ((ComponentBindingEvent) obj).stage;
        return stage == VideoStage.ENDED;
    }
}
