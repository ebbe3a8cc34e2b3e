/*
 * Creates a CardConverter with flag true on each get call. It uses a LiteConverterUtil from the
 * first provider and a new BindingFactory wrapping the inner provider of the second.
 */
package unnamed;

public final class CardConverterProvider implements Provider2 {

    public CardConverterProvider(
            final InjectProvider ref,
            final InjectProvider ref2){
        this.provider = ref;
        this.sourceProvider = ref2;
    }

    @Override
    public final Object get() {
        LiteConverterUtil liteConverterUtil =
                ((LiteConverterUtil) this.provider.get());
        // sourceProvider must be a BindingFactoryProvider; only its inner provider is used, and a
        // new BindingFactory is made on every call.
        InjectProvider provider = ((BindingFactoryProvider) this.sourceProvider).provider;
        BindingFactory bindingFactory = new BindingFactory(provider);
        return new CardConverter(liteConverterUtil, true, bindingFactory);
    }

    private final InjectProvider provider;
    private final InjectProvider sourceProvider;
}
