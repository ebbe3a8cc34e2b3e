/*
 * Builds a new MappedBinder per get(), pairing the map held by mapSource with a fresh
 * GridItemConverterFactory made from pairSource's dependencies and theme provider.
 */
package unnamed;

public final class MappedBinderFactory implements Provider2 {
    private final InjectProvider mapSource;
    private final InjectProvider pairSource;

    public MappedBinderFactory(InjectProvider mapSource, InjectProvider pairSource) {
        this.mapSource = mapSource;
        this.pairSource = pairSource;
    }

    @Override
    public final Object get() {
        // Both sources are cast, so they must be GridConverterDependencies and AbstractProviderMap
        // instances or get() throws ClassCastException.
        GridConverterDependencies dependencies = (GridConverterDependencies) pairSource;
        GridItemConverterFactory factory = new GridItemConverterFactory(dependencies.dependencies, dependencies.themeProvider);
        return new MappedBinder(((AbstractProviderMap) mapSource).map, factory);
    }
}
