/*
 * Supplies a GridItemConverter2 for GRID_TYPE_WATCH_NEXT, whose spans and margins are all 1. Each
 * get call builds a new factory from the providers in GridConverterDependencies.
 */
package unnamed;

public final class WatchNextGridConverterProvider implements Provider2 {
    private final InjectProvider dependenciesProvider;

    public WatchNextGridConverterProvider(InjectProvider provider) {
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
        return factory.create(GridType.GRID_TYPE_WATCH_NEXT);
    }
}
