/*
 * Tests whether the player provider mode is PlayerMode.NONE, read through the wrapped function's
 * task; the function must be an IsNoneStateFunction or the cast throws.
 */
package unnamed;

public final class IsNoneStatePredicate implements Predicate2 {
    public final ValueFunction function;

    public IsNoneStatePredicate(ValueFunction function) {
        this.function = function;
    }

    @Override
    public final boolean test(Object item) {
        item.getClass();
        SequencerStageEvent event = (SequencerStageEvent) item;
        boolean result = ((IsNoneStateFunction) function).stateHolder.playerProvider.mode == PlayerMode.NONE;
        Boolean boxed = result;
        boxed.getClass();
        return result;
    }
}
