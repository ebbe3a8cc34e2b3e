/*
 * Same wiring as the view-type-14 factory, but it creates ItemConverter5 with view type 5, so its
 * converters skip the padding binder. Each get call builds fresh wrappers: a ProviderHolder21
 * around the action-factory provider's provider field, and a PlaybackIconMap around the state
 * holder obtained from the resolver provider's inner IconResolverFactory.
 */
package unnamed;

public final class ItemConverterFactory5 implements Provider2 {

    private final InjectProvider binderProvider;
    private final InjectProvider actionFactoryProvider;
    private final InjectProvider resolverProvider;
    private final InjectProvider featuresProvider;

    public ItemConverterFactory5(InjectProvider binderProvider, InjectProvider actionFactoryProvider, InjectProvider resolverProvider, InjectProvider featuresProvider) {
        this.binderProvider = binderProvider;
        this.actionFactoryProvider = actionFactoryProvider;
        this.resolverProvider = resolverProvider;
        this.featuresProvider = featuresProvider;
    }

    @Override
    public final Object get() {
        LiteConverterUtil binder = (LiteConverterUtil) binderProvider.get();
        InjectProvider actionFactorySource = this.actionFactoryProvider;
        ProviderHolder21 actionFactory = new ProviderHolder21(((ProviderHolder21Factory) actionFactorySource).provider);
        StateHolder2 iconResolver = ((IconResolverFactory) ((PlaybackIconMapFactory) resolverProvider).provider).get();
        PlaybackIconMap resolver = new PlaybackIconMap(iconResolver);
        ClientConfig2 features = (ClientConfig2) featuresProvider.get();
        return new ItemConverter5(5, binder, actionFactory, resolver, features);
    }
}
