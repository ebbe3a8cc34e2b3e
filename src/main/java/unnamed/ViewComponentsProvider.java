/*
 * Each get wires a fresh ViewComponents from three injected sources: the renderer provider's inner
 * component, wrapped in a RendererWrapper, plus a ViewConfig and a DataSource read from their
 * providers.
 */
package unnamed;

/**
 * Builds a new ViewComponents on each get(). The renderer provider must be a ComponentFactory, or
 * the cast throws ClassCastException.
 */
public final class ViewComponentsProvider implements Provider2
{
    private final InjectProvider dataSourceProvider;

    private final InjectProvider settingsProvider;

    private final InjectProvider rendererProvider;

    /**
     * Takes renderer, settings and data source in that order, the same order get passes their
     * products to ViewComponents.
     */
    public ViewComponentsProvider(
            InjectProvider renderer, InjectProvider settings, InjectProvider dataSource)
    {
        rendererProvider = renderer;
        settingsProvider = settings;
        dataSourceProvider = dataSource;
    }

    @Override public final Object get()
    {
        ComponentFactory componentFactory = (ComponentFactory) rendererProvider;
        ProjectionRenderer component = (ProjectionRenderer) componentFactory.component.get();
        RendererWrapper renderer = new RendererWrapper(component);
        ViewConfig config = (ViewConfig) settingsProvider.get();
        DataSource dataSource = (DataSource) dataSourceProvider.get();
        return new ViewComponents(renderer, config, dataSource);
    }
}
