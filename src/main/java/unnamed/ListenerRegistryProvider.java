/*
 * Supplies a new ListenerRegistry with empty sets on each get.
 */
package unnamed;

public final class ListenerRegistryProvider implements Provider2 {
    @Override
    public final Object get() {
        return new ListenerRegistry();
    }
}
