/*
 * Supplies a ConverterItemsBuilder that is pinned but neither collapsed nor expandable, taking
 * both providers from a factory that must be a ConverterItemsBuilderFactoryProvider.
 */
package unnamed;

public final class ConverterItemsBuilderProviderWithFlagsFalseTrueFalse implements Provider2 {
    private final InjectProvider factory;

    public ConverterItemsBuilderProviderWithFlagsFalseTrueFalse(InjectProvider factory) {
        this.factory = factory;
    }

    @Override
    public final Object get() {
        ConverterItemsBuilderFactoryProvider factory = (ConverterItemsBuilderFactoryProvider) this.factory;
        return new ConverterItemsBuilderFactory(factory.displayInfoProvider, factory.resourcesProvider).create(false, true, false);
    }
}
