/*
 * Builds a new ItemConverter5 with view type 14 on each get call, so the converters it yields add
 * the padding binder. The binder and features come from their providers' get. The action factory
 * and icon resolver are not taken from get: the providers are cast to ProviderHolder21Factory and
 * PlaybackIconMapFactory and their provider fields are unwrapped, so provider instances of any
 * other type fail these casts.
 */
package unnamed;

public final class ExpandedItemConverterFactory implements Provider2 {

    private final InjectProvider binderProvider;
    private final InjectProvider actionFactoryProvider;
    private final InjectProvider resolverProvider;
    private final InjectProvider featuresProvider;

    public ExpandedItemConverterFactory(InjectProvider binderProvider, InjectProvider actionFactoryProvider, InjectProvider resolverProvider, InjectProvider featuresProvider) {
        super();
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
        return new ItemConverter5(14, binder, actionFactory, resolver, features);
    }
}
