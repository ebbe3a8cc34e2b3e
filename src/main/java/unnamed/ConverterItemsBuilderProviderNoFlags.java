/*
 * Supplies a ConverterItemsBuilder with collapsed, pinned and expandable all false, taking both
 * providers from the factory, which must be a ConverterItemsBuilderFactoryProvider.
 */
package unnamed;

public final class ConverterItemsBuilderProviderNoFlags implements Provider2 {
    private final InjectProvider factory;

    public ConverterItemsBuilderProviderNoFlags(InjectProvider factory) {
        this.factory = factory;
    }

    @Override
    public final Object get() {
        ConverterItemsBuilderFactoryProvider factory = (ConverterItemsBuilderFactoryProvider) this.factory;
        return new ConverterItemsBuilderFactory(factory.displayInfoProvider, factory.resourcesProvider).create(false, false, false);
    }
}
