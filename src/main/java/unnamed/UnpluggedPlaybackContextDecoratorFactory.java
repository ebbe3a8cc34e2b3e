/*
 * Creates a new UnpluggedPlaybackContextDecorator on every get call.
 */
package unnamed;

public final class UnpluggedPlaybackContextDecoratorFactory implements Provider2 {
    private final InjectProvider adInfoCacheProvider;
    private final InjectProvider flagParserProvider;
    private final InjectProvider paramsHolderProvider;

    public UnpluggedPlaybackContextDecoratorFactory(InjectProvider provider, InjectProvider provider2, InjectProvider provider3) {
        this.adInfoCacheProvider = provider;
        this.flagParserProvider = provider2;
        this.paramsHolderProvider = provider3;
    }

    @Override // unnamed.bugp
    public Object get() {
        // The second provider is cast to CxClientProvider, whose typed get supplies the CxClient.
        // The other two values come from plain get results cast to their types, so a provider of
        // another type fails with ClassCastException.
        return new UnpluggedPlaybackContextDecorator((AdInfoCache) this.adInfoCacheProvider.get(),
                                                     ((CxClientProvider) this.flagParserProvider).get(),
                                                     (UnpluggedPlaybackParamsHolder) this.paramsHolderProvider.get());
    }
}
