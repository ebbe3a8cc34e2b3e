/*
 * Provider whose get returns a new, empty SeenTracker on each call.
 */
package unnamed;

public final class TrackerFactory2 implements Provider2 {
    @Override
    public final Object get() {
        return new SeenTracker();
    }
}
