/*
 * Delivers onStop to a listener, which must implement StopListener or the cast fails.
 */
package unnamed;

public final class StopDispatch implements ListenerDispatch {
    @Override
    public final void deliver(LifecycleListener listener) {
        int value = ForegroundTracker.DEFAULT_STATE;
        ((StopListener) listener).onStop();
    }
}
