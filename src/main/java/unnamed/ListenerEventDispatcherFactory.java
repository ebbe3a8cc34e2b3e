package unnamed;

/**
 * Resolves the registry on each get() and returns a new dispatcher bound to it.
 */
public final class ListenerEventDispatcherFactory implements bugp {
    private final bugu listenerRegistryProvider;

    public ListenerEventDispatcherFactory(bugu listenerRegistryProvider) {
        this.listenerRegistryProvider = listenerRegistryProvider;
    }

    @Override
    public final Object get() {
        ListenerRegistry4 listenerRegistry4 = (ListenerRegistry4) this.listenerRegistryProvider.get();
        return new ListenerEventDispatcher(listenerRegistry4);
    }
}
