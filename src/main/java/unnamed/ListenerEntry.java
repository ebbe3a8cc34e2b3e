/*
 * Wraps a listener, and matches tests the listener's runtime type, so a null listener matches no
 * class.
 */
package unnamed;

public final class ListenerEntry {
    final LifecycleListener event;

    public ListenerEntry(final LifecycleListener event) {
        this.event = event;
    }

    final boolean matches(final Class<? extends LifecycleListener> clazz) {
        return clazz.isInstance(this.event);
    }
}
