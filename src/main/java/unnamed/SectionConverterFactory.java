package unnamed;

/**
 * Each get builds a new SectionConverter with a fresh ProviderHolder23, ActionFactory and
 * GridConverterFactory.
 */
public final class SectionConverterFactory implements DaggerFactory {
    private final DaggerProvider actionHandlersProvider;
    private final DaggerProvider actionFactoryProvider;
    private final DaggerProvider gridFactoryProvider;

    public SectionConverterFactory(DaggerProvider actionHandlersProvider, DaggerProvider actionFactoryProvider, DaggerProvider gridFactoryProvider) {
        this.actionHandlersProvider = actionHandlersProvider;
        this.actionFactoryProvider = actionFactoryProvider;
        this.gridFactoryProvider = gridFactoryProvider;
    }

    @Override
    public final Object get() {
        // The casts require the injected providers to be exactly these factory classes; otherwise
        // ClassCastException is thrown. ActionFactory takes its providers in first, second, third
        // order, the same as TimestampedItemConverter.
        DaggerProvider handlersProvider = ((ProviderHolder23Factory) this.actionHandlersProvider).provider;
        ProviderHolder23 actionHandlers = new ProviderHolder23(handlersProvider);
        ElementsViewBinderFactoryFactory factories = (ElementsViewBinderFactoryFactory) this.actionFactoryProvider;
        DaggerProvider thirdProvider = factories.thirdProvider;
        DaggerProvider secondProvider = factories.secondProvider;
        DaggerProvider firstProvider = factories.firstProvider;
        ActionFactory actionFactory = new ActionFactory(firstProvider, secondProvider, thirdProvider);
        GridConverterFactoryProvider gridProviders = (GridConverterFactoryProvider) this.gridFactoryProvider;
        DaggerProvider gridSecondProvider = gridProviders.secondProvider;
        DaggerProvider gridFirstProvider = gridProviders.firstProvider;
        GridConverterFactory gridFactory = new GridConverterFactory(gridFirstProvider, gridSecondProvider);
        return new SectionConverter(actionHandlers, actionFactory, gridFactory);
    }
}
