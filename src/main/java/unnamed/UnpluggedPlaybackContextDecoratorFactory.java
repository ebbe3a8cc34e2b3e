package unnamed;

public final class UnpluggedPlaybackContextDecoratorFactory implements bugp {
    private final bugu adInfoCacheProvider;
    private final bugu flagParserProvider;
    private final bugu paramsHolderProvider;

    public UnpluggedPlaybackContextDecoratorFactory(bugu provider, bugu provider2, bugu provider3) {
        this.adInfoCacheProvider = provider;
        this.flagParserProvider = provider2;
        this.paramsHolderProvider = provider3;
    }

    @Override // unnamed.bugp
    public Object get() {
        // flagParserProvider must be a CxClientProvider; its get() result is passed as the
        // FlagParser.
        return new UnpluggedPlaybackContextDecorator((AdInfoCache) this.adInfoCacheProvider.get(),
                                                     ((CxClientProvider) this.flagParserProvider).get(),
                                                     (UnpluggedPlaybackParamsHolder) this.paramsHolderProvider.get());
    }
}
