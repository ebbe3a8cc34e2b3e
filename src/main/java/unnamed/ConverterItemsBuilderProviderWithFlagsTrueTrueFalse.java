/*
 * Supplies a ConverterItemsBuilder that is collapsed and pinned but not expandable, taking both
 * providers from a factory that must be a ConverterItemsBuilderFactoryProvider.
 */
package unnamed;

public final class ConverterItemsBuilderProviderWithFlagsTrueTrueFalse implements Provider2 {
    private final InjectProvider factory;

    public ConverterItemsBuilderProviderWithFlagsTrueTrueFalse(InjectProvider factory) {
        this.factory = factory;
    }

    @Override
    public final Object get() {
        ConverterItemsBuilderFactoryProvider factory = (ConverterItemsBuilderFactoryProvider) this.factory;
        return new ConverterItemsBuilderFactory(factory.displayInfoProvider, factory.resourcesProvider).create(true, true, false);
    }
}
