/*
 * Delivers onPause to a listener, which must implement PauseListener or the cast fails.
 */
package unnamed;

public final class PauseDispatch implements ListenerDispatch {
    @Override
    public final void deliver(LifecycleListener listener) {
        int state = ForegroundTracker.DEFAULT_STATE;
        ((PauseListener) listener).onPause();
    }
}
