/*
 * Assembles a new ConverterRegistry on each get from four injected providers. The helper and
 * section providers are asked for instances with get. The map and config providers are cast to
 * their concrete classes and their fields are read directly, so they must be an
 * AbstractProviderMap and a GridConverterDependencies.
 */
package unnamed;

public final class ConverterRegistryFactory implements Provider2 {
    private final InjectProvider mapProvider;
    private final InjectProvider configProvider;
    private final InjectProvider sectionProvider;
    private final InjectProvider helperProvider;

    /**
     * The arguments come in the order map, helper, section, config, which differs from the order
     * of the fields.
     */
    public ConverterRegistryFactory(InjectProvider mapProvider, InjectProvider helperProvider, InjectProvider sectionProvider, InjectProvider configProvider) {
        this.mapProvider = mapProvider;
        this.helperProvider = helperProvider;
        this.sectionProvider = sectionProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        UnavailableOverlayConverter converter = (UnavailableOverlayConverter) helperProvider.get();
        ViewActionsConfigurator configurator = (ViewActionsConfigurator) sectionProvider.get();
        GridConverterDependencies deps = (GridConverterDependencies) configProvider;
        InjectProvider _b = deps.themeProvider;
        InjectProvider _a = deps.dependencies;

        GridItemConverterFactory listener = new GridItemConverterFactory(_a, _b);
        AbstractProviderMap value = (AbstractProviderMap) mapProvider;
        return new ConverterRegistry(value.map, converter, configurator, listener);
    }
}
