/*
 * Delivers onSaveInstanceState to a listener, which must implement SaveStateListener or the cast
 * fails.
 */
package unnamed;

public final class SaveStateDispatch implements ListenerDispatch {
    @Override
    public final void deliver(LifecycleListener listener) {
        int state = ForegroundTracker.DEFAULT_STATE;
        ((SaveStateListener) listener).onSaveInstanceState();
    }
}
