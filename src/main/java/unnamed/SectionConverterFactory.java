package unnamed;

/**
 * Each get builds a new SectionConverter with a fresh ProviderHolder23, ElementsViewBinderFactory and
 * GridConverterFactory.
 */
public final class SectionConverterFactory implements Provider2 {
    private final InjectProvider actionHandlersProvider;
    private final InjectProvider actionFactoryProvider;
    private final InjectProvider gridFactoryProvider;

    public SectionConverterFactory(InjectProvider actionHandlersProvider, InjectProvider actionFactoryProvider, InjectProvider gridFactoryProvider) {
        this.actionHandlersProvider = actionHandlersProvider;
        this.actionFactoryProvider = actionFactoryProvider;
        this.gridFactoryProvider = gridFactoryProvider;
    }

    @Override
    public final Object get() {
        // The casts require the injected providers to be exactly these factory classes; otherwise
        // ClassCastException is thrown. ElementsViewBinderFactory takes its providers in first, second, third
        // order, the same as TimestampedItemConverter.
        InjectProvider handlersProvider = ((ProviderHolderFactory10) this.actionHandlersProvider).provider;
        ProviderHolder23 actionHandlers = new ProviderHolder23(handlersProvider);
        ElementsViewBinderFactoryFactory factories = (ElementsViewBinderFactoryFactory) this.actionFactoryProvider;
        InjectProvider thirdProvider = factories.eventLoggerProvider;
        InjectProvider secondProvider = factories.factoryProvider;
        InjectProvider firstProvider = factories.sourceProvider;
        ElementsViewBinderFactory actionFactory = new ElementsViewBinderFactory(firstProvider, secondProvider, thirdProvider);
        GridConverterDependencies gridProviders = (GridConverterDependencies) this.gridFactoryProvider;
        InjectProvider gridSecondProvider = gridProviders.secondProvider;
        InjectProvider gridFirstProvider = gridProviders.firstProvider;
        GridItemConverterFactory gridFactory = new GridItemConverterFactory(gridFirstProvider, gridSecondProvider);
        return new SectionConverter(actionHandlers, actionFactory, gridFactory);
    }
}
