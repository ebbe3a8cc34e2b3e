package unnamed;

/** Holds the provider of {@link ListenerRegistry} instances. */
public final class ListenerRegistryModule {
    /**
     * One static provider; each get() creates a separate, empty registry.
     */
    public static final ListenerRegistryProvider registryFactory = new ListenerRegistryProvider();
}
