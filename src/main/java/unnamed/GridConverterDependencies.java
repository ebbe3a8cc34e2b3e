package unnamed;

/**
 * Each get() returns a new GridItemConverterFactory over the same two providers.
 */
public final class GridConverterDependencies implements Provider2 {
    public final InjectProvider dependencies;
    public final InjectProvider themeProvider;

    public GridConverterDependencies(InjectProvider provider, InjectProvider provider2) {
        super();
        this.dependencies = provider;
        this.themeProvider = provider2;
    }

    @Override
    public final Object get() {
        return new GridItemConverterFactory(dependencies, themeProvider);
    }
}
