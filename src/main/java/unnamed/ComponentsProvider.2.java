package unnamed;

/**
 * Builds a new ViewComponents on each get(). The renderer provider must be a ComponentFactory, or
 * the cast throws ClassCastException.
 */
public final class ComponentsProvider implements bugp
{
    private final ProviderSource dataSourceProvider;

    private final ProviderSource settingsProvider;

    private final ProviderSource rendererProvider;

    public ComponentsProvider(
            ProviderSource renderer, ProviderSource settings, ProviderSource dataSource)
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
