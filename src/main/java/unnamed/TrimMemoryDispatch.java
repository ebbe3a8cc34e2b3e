/*
 * Delivers onTrimMemory, with the level captured at construction, to a listener that must
 * implement TrimMemoryListener or the cast fails.
 */
package unnamed;

public final class TrimMemoryDispatch implements ListenerDispatch {
    public final int level;

    public TrimMemoryDispatch(int level) {
        this.level = (int) level;
    }

    @Override
    public final void deliver(LifecycleListener listener) {
        int state = ForegroundTracker.DEFAULT_STATE;
        ((TrimMemoryListener) listener).onTrimMemory(this.level);
    }
}
