/*
 * Creates a new ItemViewConverter per get(), wrapping the provider held by config; the cast fails
 * unless config is a BindingFactoryProvider.
 */
package unnamed;

public final class ItemViewConverterFactory implements Provider2 {
    private final InjectProvider config;

    public ItemViewConverterFactory(InjectProvider config) {
        this.config = config;
    }

    @Override
    public final Object get() {
        return new ItemViewConverter(new BindingFactory(((BindingFactoryProvider) this.config).provider));
    }
}
