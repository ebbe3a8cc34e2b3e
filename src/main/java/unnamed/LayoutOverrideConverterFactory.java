/*
 * Builds a LayoutOverrideConverter on each get call from the injected converter map and a new
 * GridItemConverterFactory. The lookup provider is cast to GridConverterDependencies and its
 * fields are read directly, without calling its get.
 */
package unnamed;

public final class LayoutOverrideConverterFactory implements Provider2 {
    private final InjectProvider mapProvider;
    private final InjectProvider lookupProvider;

    public LayoutOverrideConverterFactory(InjectProvider mapProvider, InjectProvider lookupProvider) {
        this.mapProvider = mapProvider;
        this.lookupProvider = lookupProvider;
    }

    @Override
    public final Object get() {
        GridConverterDependencies dependencies = (GridConverterDependencies) this.lookupProvider;
        GridItemConverterFactory converterFactory = new GridItemConverterFactory(dependencies.dependencies, dependencies.themeProvider);
        return new LayoutOverrideConverter(((AbstractProviderMap) (this.mapProvider)).map, converterFactory);
    }
}
