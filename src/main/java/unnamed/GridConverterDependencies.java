/*
 * Holds two providers under two pairs of names. On get, it returns a new GridItemConverterFactory
 * over the first pair.
 */
package unnamed;

public final class GridConverterDependencies implements Provider2 {
    /**
     * Read by the grid converter providers as the binder dependencies they hand to
     * GridItemConverterFactory.
     */
    public final InjectProvider dependencies;
    public final InjectProvider themeProvider;
    /** The same two providers again, under the names SectionConverterFactory reads. */
    public final InjectProvider firstProvider;
    public final InjectProvider secondProvider;

    public GridConverterDependencies(InjectProvider provider, InjectProvider provider2) {
        super();
        this.dependencies = provider;
        this.themeProvider = provider2;
        this.firstProvider = provider;
        this.secondProvider = provider2;
    }

    @Override
    public final Object get() {
        return new GridItemConverterFactory(dependencies, themeProvider);
    }
}
