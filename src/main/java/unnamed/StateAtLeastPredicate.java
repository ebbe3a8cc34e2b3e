/*
 * Returns Boolean true when a LifecycleState is at or past minState. For example, with STARTED,
 * RESUMED passes and CREATED fails.
 */
package unnamed;

public final class StateAtLeastPredicate implements Scheduler3 {
    public final LifecycleState minState;

    public StateAtLeastPredicate(final LifecycleState minState) {
        this.minState = minState;
    }

    @Override
    public final Object apply(final Object o) {
        return ((LifecycleState)o).ordinal() >= this.minState.ordinal();
    }
}
