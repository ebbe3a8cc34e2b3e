/*
 * Delivers onStart to a listener, which must implement StartListener or the cast fails.
 */
package unnamed;

public final class StartDispatch implements ListenerDispatch {
    @Override
    public final void deliver(LifecycleListener listener) {
        int value = ForegroundTracker.DEFAULT_STATE;
        ((StartListener) listener).onStart();
    }
}
