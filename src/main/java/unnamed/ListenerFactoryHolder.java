/*
 * Holds one shared ListenerFactory instance for callers to reuse.
 */
package unnamed;

public final class ListenerFactoryHolder {
    public static final ListenerFactory listenerFactory = new ListenerFactory();
}
