/*
 * Builds a new IdentityKeyedCache on each get() by reading the injected providers' fields directly
 * instead of calling their get(). It pulls two providers out of the dependencies holder to make a
 * GridItemConverterFactory, and takes the map straight from the map provider.
 */
package unnamed;

import java.util.Map;

public final class IdentityKeyedCacheProvider implements Provider2 {
    private final InjectProvider mapProvider;
    private final InjectProvider dependenciesProvider;

    public IdentityKeyedCacheProvider(InjectProvider mapProvider, InjectProvider dependenciesProvider) {
        this.mapProvider = mapProvider;
        this.dependenciesProvider = dependenciesProvider;
    }

    @Override // unnamed.InstanceProvider
    public Object get() {
        // The dependencies provider must be a GridConverterDependencies and the map provider an
        // AbstractProviderMap; any other type throws ClassCastException here or below.
        GridConverterDependencies unwrapped = (GridConverterDependencies) this.dependenciesProvider;
        InjectProvider registryProvider = unwrapped.dependencies;
        InjectProvider contextProvider = unwrapped.themeProvider;
        GridItemConverterFactory converterFactory = new GridItemConverterFactory(registryProvider, contextProvider);
        Map map = ((AbstractProviderMap) this.mapProvider).map;
        return new IdentityKeyedCache(map, converterFactory);
    }
}
