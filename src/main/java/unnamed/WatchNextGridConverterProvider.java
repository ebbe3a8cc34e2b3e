package unnamed;

/**
 * Uses GRID_TYPE_WATCH_NEXT, whose spans and margins are all 1.
 */
public final class WatchNextGridConverterProvider implements ValueFactory {
    private final ValueProvider dependenciesProvider;

    public WatchNextGridConverterProvider(ValueProvider provider) {
        super();
        this.dependenciesProvider = provider;
    }

    @Override
    public final Object get() {
        // The held provider must be the GridConverterDependencies instance itself. It is cast, not
        // resolved through get().
        GridConverterDependencies dependencies = (GridConverterDependencies) this.dependenciesProvider;
        ValueProvider binderDependencies = dependencies.dependencies;
        ValueProvider themeProvider = dependencies.themeProvider;

        GridItemConverterFactory factory = new GridItemConverterFactory(binderDependencies, themeProvider);
        return factory.create(GridType.GRID_TYPE_WATCH_NEXT);
    }
}
