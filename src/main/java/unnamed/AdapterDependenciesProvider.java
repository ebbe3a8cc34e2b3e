/*
 * Provider2 that builds a new AdapterDependencies on each get call. It pairs the stored adapter
 * provider, left unresolved, with the map produced by the dependencies provider.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;

public final class AdapterDependenciesProvider implements Provider2 {
    private final InjectProvider adapterProvider;
    private final InjectProvider dependenciesProvider;

    public AdapterDependenciesProvider(InjectProvider adapterProvider, InjectProvider dependenciesProvider) {
        this.adapterProvider = adapterProvider;
        this.dependenciesProvider = dependenciesProvider;
    }

    @Override
    public final Object get() {
        Object obj = dependenciesProvider.get();
        // Only the dependencies map is fetched here, and the cast throws ClassCastException if
        // that provider yields anything but an ImmutableMap. The adapter provider is handed over
        // as is, without calling its get.
        return new AdapterDependencies(this.adapterProvider, (ImmutableMap) obj);
    }
}
