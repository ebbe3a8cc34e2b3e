/*
 * Delivers one kind of event to a listener; ForegroundTracker calls it once for each matching
 * entry.
 */
package unnamed;

public interface ListenerDispatch {
    void deliver(LifecycleListener listener);
}
