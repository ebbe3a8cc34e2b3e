package unnamed;

/**
 * Passes lifecycle states at or past one state, as StateAtLeastPredicate does where other screens
 * filter the same lifecycle streams.
 */
public final class LifecycleStateFilter implements Scheduler3 {
    public final LifecycleState state;

    public LifecycleStateFilter(LifecycleState state) {
        this.state = state;
    }

    @Override
    public Object apply(Object value) {
        return new StateAtLeastPredicate(state).apply(value);
    }
}
