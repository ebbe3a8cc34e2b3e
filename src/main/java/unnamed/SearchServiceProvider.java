package unnamed;

/**
 * get() builds a new SearchResponseParser on every call.
 */
public final class SearchServiceProvider implements Provider2 {
    private final bugu settingsProvider;
    private final bugu streamChannelProvider;
    private final bugu requestFactoryProvider;
    private final bugu prefetchConfigProvider;

    public SearchServiceProvider(bugu settingsProvider, bugu streamChannelProvider, bugu requestFactoryProvider, bugu prefetchConfigProvider) {
        this.settingsProvider = settingsProvider;
        this.streamChannelProvider = streamChannelProvider;
        this.requestFactoryProvider = requestFactoryProvider;
        this.prefetchConfigProvider = prefetchConfigProvider;
    }

    @Override
    public final SearchResponseParser get() {
        SearchSettings settings = (SearchSettings) this.settingsProvider.get();
        // This repeats RequestConfigProvider.get inline, so streamChannelProvider must actually be
        // a RequestConfigProvider.
        budf scheduler = ProviderHelper.lazy(((RequestConfigProvider) this.streamChannelProvider).provider);
        StreamChannel streamingSearchSettings = (StreamChannel) scheduler.get();
        if (streamingSearchSettings == null) {
            throw new NullPointerException();
        }
        // An unset delegate on either DelegatingProvider throws IllegalStateException.
        bugu requestFactoryDelegate = ((DelegatingProvider) this.requestFactoryProvider).delegate;
        if (requestFactoryDelegate == null) {
            throw new IllegalStateException();
        }
        ProtoRequestFactory requestFactory = (ProtoRequestFactory) requestFactoryDelegate.get();
        bugu prefetchProvider = ((DelegatingProvider) this.prefetchConfigProvider).delegate;
        if (prefetchProvider == null) {
            throw new IllegalStateException();
        }
        PrefetchConfig flagSupplier = (PrefetchConfig) prefetchProvider.get();

        // When settings.persistent is false, PrefetchConfig.DEFAULT replaces the injected config,
        // even though that config was already resolved above.
        PrefetchConfig expFlagSupplier = !settings.persistent ? PrefetchConfig.DEFAULT : flagSupplier;

        return new SearchResponseParser(requestFactory, streamingSearchSettings, expFlagSupplier);
    }
}
