package unnamed;

import java.util.Map;

public final class TileDataSourceProvider implements InstanceFactory {
    private final ProviderRef mapProvider;
    private final ProviderRef gridDependenciesProvider;

    public TileDataSourceProvider(ProviderRef mapProvider, ProviderRef gridDependenciesProvider) {
        this.mapProvider = mapProvider;
        this.gridDependenciesProvider = gridDependenciesProvider;
    }

    @Override
    public final Object get() {
        // The grid provider must be a GridConverterDependencies and the map provider a MapBinding.
        // Their fields are read directly, without calling get().
        GridConverterDependencies dependencies = (GridConverterDependencies) this.gridDependenciesProvider;
        ProviderRef dependenciesA = dependencies.dependenciesA;
        ProviderRef dependenciesB = dependencies.dependenciesB;
        // A new factory is built on every get().
        GridItemConverterFactory factory = new GridItemConverterFactory(dependenciesA, dependenciesB);
        Map map = ((MapBinding) this.mapProvider).map;
        return new TileDataSource(map, factory);
    }
}
