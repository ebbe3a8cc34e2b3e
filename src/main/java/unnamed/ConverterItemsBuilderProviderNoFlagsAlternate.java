/*
 * Supplies a ConverterItemsBuilder with collapsed, pinned and expandable all false, the same setup
 * as the NoFlags provider, from a factory that must be a ConverterItemsBuilderFactoryProvider.
 */
package unnamed;

public final class ConverterItemsBuilderProviderNoFlagsAlternate implements Provider2 {
    private final InjectProvider factory;

    public ConverterItemsBuilderProviderNoFlagsAlternate(InjectProvider factory) {
        this.factory = factory;
    }

    @Override
    public final Object get() {
        ConverterItemsBuilderFactoryProvider factory = (ConverterItemsBuilderFactoryProvider) this.factory;
        return new ConverterItemsBuilderFactory(factory.displayInfoProvider, factory.resourcesProvider).create(false, false, false);
    }
}
