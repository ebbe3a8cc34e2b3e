/*
 * Creates a new BrowseItemRendererConverter on each get call, taking the LiteConverterUtil from
 * the first provider and wrapping the inner provider of the second, which must be a
 * ProviderFactory4, in a new ProviderHolder21.
 */
package unnamed;

public final class BrowseItemRendererConverterProvider implements Provider2 {

    private final InjectProvider converterHelperProvider;
    private final InjectProvider badgeHelperProvider;

    public BrowseItemRendererConverterProvider(final InjectProvider a, final InjectProvider b) {
        this.converterHelperProvider = a;
        this.badgeHelperProvider = b;
    }

    @Override
    public final Object get() {
        final LiteConverterUtil converterHelper = (LiteConverterUtil) this.converterHelperProvider.get();
        final InjectProvider factoryProvider = ((ProviderFactory4) badgeHelperProvider).provider;
        final ProviderHolder21 badgeHelper = new ProviderHolder21(factoryProvider);
        return new BrowseItemRendererConverter(converterHelper, badgeHelper);
    }
}
