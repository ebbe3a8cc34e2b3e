/*
 * Creates a new ListenerEventDispatcher on each get(), with the ListenerRegistry4 resolved from
 * the injected provider at that moment; a provider of another type fails with ClassCastException.
 */
package unnamed;

public final class ListenerEventDispatcherFactory implements Provider2 {
    private final InjectProvider listenerRegistryProvider;

    public ListenerEventDispatcherFactory(InjectProvider listenerRegistryProvider) {
        this.listenerRegistryProvider = listenerRegistryProvider;
    }

    @Override
    public final Object get() {
        ListenerRegistry4 listenerRegistry4 = (ListenerRegistry4) this.listenerRegistryProvider.get();
        return new ListenerEventDispatcher(listenerRegistry4);
    }
}
