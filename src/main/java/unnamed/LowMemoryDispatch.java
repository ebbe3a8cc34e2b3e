/*
 * Delivers onLowMemory to a listener, which must implement LowMemoryListener or the cast fails.
 */
package unnamed;

public final class LowMemoryDispatch implements ListenerDispatch {
    @Override
    public final void deliver(LifecycleListener listener) {
        int state = ForegroundTracker.DEFAULT_STATE;
        ((LowMemoryListener) listener).onLowMemory();
    }
}
