package unnamed;

/**
 * Wraps a bare state as a request with no source attached.
 */
public final class StateWrapper implements Scheduler3 {
    @Override
    public final Object apply(Object obj) {
        PanelState state = (PanelState) obj;
        OptionalValue maybe = Absent.EMPTY;
        return new SizeStateRequest(state, maybe);
    }
}
