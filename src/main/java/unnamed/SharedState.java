package unnamed;

/**
 * State the grid presenters of one screen share: loadPending tells a load has started, and
 * pendingAction waits to be posted through eventDispatcher when it does.
 */
public final class SharedState {
    public boolean loadPending;
    public Object pendingAction;
    public EventDispatcher eventDispatcher;
}
