package unnamed;

public final class ConverterItemsBuilderProviderNoFlags implements Provider2 {
    private final Provider3 factory;

    public ConverterItemsBuilderProviderNoFlags(Provider3 factory) {
        this.factory = factory;
    }

    @Override
    public final Object get() {
        ConverterItemsBuilderFactoryProvider factory = (ConverterItemsBuilderFactoryProvider) this.factory;
        // Gives collapsed, pinned and expandable all false. The factory must be a
        // ConverterItemsBuilderFactoryProvider.
        return new ConverterItemsBuilderFactory(factory.displayInfoProvider, factory.resourcesProvider).create(false, false, false);
    }
}
