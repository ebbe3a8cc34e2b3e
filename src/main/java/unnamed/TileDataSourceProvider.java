/*
 * Creates a new tile data source on each get call. It builds a grid item converter factory from
 * the dependencies and theme providers held by the cast grid dependencies object, and passes in
 * the map held by the cast provider map.
 */
package unnamed;

import java.util.Map;

public final class TileDataSourceProvider implements Provider2 {
    private final InjectProvider mapProvider;
    private final InjectProvider gridDependenciesProvider;

    public TileDataSourceProvider(InjectProvider mapProvider, InjectProvider gridDependenciesProvider) {
        this.mapProvider = mapProvider;
        this.gridDependenciesProvider = gridDependenciesProvider;
    }

    @Override
    public final Object get() {
        GridConverterDependencies dependencies = (GridConverterDependencies) this.gridDependenciesProvider;
        InjectProvider dependenciesA = dependencies.dependencies;
        InjectProvider dependenciesB = dependencies.themeProvider;
        GridItemConverterFactory factory = new GridItemConverterFactory(dependenciesA, dependenciesB);
        Map map = ((AbstractProviderMap) this.mapProvider).map;
        return new TileDataSource(map, factory);
    }
}
