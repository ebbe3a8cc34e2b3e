/*
 * Injection provider that wraps its two injected providers in a new ConverterItemsBuilderFactory
 * on every get; the flag-specific builder providers read its public fields directly.
 */
package unnamed;

public final class ConverterItemsBuilderFactoryProvider implements Provider2 {
    public final InjectProvider displayInfoProvider;
    public final InjectProvider resourcesProvider;

    public ConverterItemsBuilderFactoryProvider(InjectProvider displayProvider, InjectProvider resourcesProvider) {
        this.displayInfoProvider = displayProvider;
        this.resourcesProvider = resourcesProvider;
    }

    @Override
    public final Object get() {
        return new ConverterItemsBuilderFactory(this.displayInfoProvider, this.resourcesProvider);
    }
}
