package unnamed;

/**
 * Each get() returns a new GridItemConverterFactory over the same two providers.
 */
public final class GridConverterDependencies implements ValueFactory {
    public final ValueProvider dependencies;
    public final ValueProvider themeProvider;

    public GridConverterDependencies(ValueProvider provider, ValueProvider provider2) {
        super();
        this.dependencies = provider;
        this.themeProvider = provider2;
    }

    @Override
    public final Object get() {
        return new GridItemConverterFactory(dependencies, themeProvider);
    }
}
