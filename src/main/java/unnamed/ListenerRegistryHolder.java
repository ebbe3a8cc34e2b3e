/*
 * Holds one NewListenerRegistryFactory that is created once, when the class loads.
 */
package unnamed;

public final class ListenerRegistryHolder {
    public static final NewListenerRegistryFactory REGISTRY_FACTORY = new NewListenerRegistryFactory();
}
