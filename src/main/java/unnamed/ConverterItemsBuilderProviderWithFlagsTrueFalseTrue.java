/*
 * Supplies a ConverterItemsBuilder that is collapsed and expandable but not pinned, taking both
 * providers from a factory that must be a ConverterItemsBuilderFactoryProvider.
 */
package unnamed;

public final class ConverterItemsBuilderProviderWithFlagsTrueFalseTrue implements Provider2 {
    private final InjectProvider factory;

    public ConverterItemsBuilderProviderWithFlagsTrueFalseTrue(InjectProvider factory) {
        this.factory = factory;
    }

    @Override
    public final Object get() {
        ConverterItemsBuilderFactoryProvider factory = (ConverterItemsBuilderFactoryProvider) this.factory;
        return new ConverterItemsBuilderFactory(factory.displayInfoProvider, factory.resourcesProvider).create(true, false, true);
    }
}
