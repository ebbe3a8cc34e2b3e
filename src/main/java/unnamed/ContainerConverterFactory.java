/*
 * Injection provider for ContainerConverter: the converter gets the map held by an
 * AbstractProviderMap, and its grid item context is built from the dependencies and theme provider
 * of a GridConverterDependencies.
 */
package unnamed;

public final class ContainerConverterFactory implements Provider2 {
    private final InjectProvider contextProvider;
    private final InjectProvider itemsProvider;

    public ContainerConverterFactory(InjectProvider contextProvider, InjectProvider itemsProvider) {
        this.contextProvider = contextProvider;
        this.itemsProvider = itemsProvider;
    }

    @Override
    public final Object get() {
        // contextProvider must be an AbstractProviderMap and itemsProvider a GridConverterDependencies. Each
        // get builds a new converter.
        return new ContainerConverter(((AbstractProviderMap) this.contextProvider).map, new GridItemConverterFactory(((GridConverterDependencies) this.itemsProvider).dependencies, ((GridConverterDependencies) this.itemsProvider).themeProvider));
    }
}
