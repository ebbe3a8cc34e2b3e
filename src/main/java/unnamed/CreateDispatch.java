/*
 * Delivers onCreate to a listener, which must implement CreateListener or the cast fails.
 */
package unnamed;

public final class CreateDispatch implements ListenerDispatch {
    @Override
    public final void deliver(LifecycleListener listener) {
        int value = ForegroundTracker.DEFAULT_STATE;
        ((CreateListener) listener).onCreate();
    }
}
