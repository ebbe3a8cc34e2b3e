/*
 * Delivers onRestart to a listener, which must implement RestartListener or the cast fails.
 */
package unnamed;

public final class RestartDispatch implements ListenerDispatch {
    @Override
    public final void deliver(LifecycleListener listener) {
        int value = ForegroundTracker.DEFAULT_STATE;
        ((RestartListener) listener).onRestart();
    }
}
