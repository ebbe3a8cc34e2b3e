/*
 * Supplies a GridItemConverter2 for GRID_TYPE_ON_TABLET_FOR_NETWORK_PAGE. Each get call builds a
 * new factory from the providers in GridConverterDependencies.
 */
package unnamed;

public final class NetworkPageGridConverterProvider implements Provider2 {
    private final InjectProvider dependenciesProvider;

    public NetworkPageGridConverterProvider(InjectProvider provider) {
        super();
        this.dependenciesProvider = provider;
    }

    @Override
    public final Object get() {
        // dependenciesProvider must be a GridConverterDependencies, or the cast throws
        // ClassCastException.
        GridConverterDependencies dependencies = (GridConverterDependencies) this.dependenciesProvider;
        InjectProvider binderDependencies = dependencies.dependencies;
        InjectProvider themeProvider = dependencies.themeProvider;

        GridItemConverterFactory factory = new GridItemConverterFactory(binderDependencies, themeProvider);
        return factory.create(GridType.GRID_TYPE_ON_TABLET_FOR_NETWORK_PAGE);
    }
}
