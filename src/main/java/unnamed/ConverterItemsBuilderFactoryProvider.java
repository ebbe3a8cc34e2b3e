package unnamed;

/**
 * Each get returns a new ConverterItemsBuilderFactory that shares the two stored providers.
 */
public final class ConverterItemsBuilderFactoryProvider implements Provider2 {
    public final Provider3 displayInfoProvider;
    public final Provider3 resourcesProvider;

    public ConverterItemsBuilderFactoryProvider(Provider3 displayProvider, Provider3 resourcesProvider) {
        this.displayInfoProvider = displayProvider;
        this.resourcesProvider = resourcesProvider;
    }

    @Override
    public final Object get() {
        return new ConverterItemsBuilderFactory(this.displayInfoProvider, this.resourcesProvider);
    }
}
