/*
 * Builds the SearchResponseParser from search settings, a lazily resolved StreamChannel, a
 * delegated request factory and a delegated prefetch config. Unbound delegates fail with
 * IllegalStateException, and a null StreamChannel fails with NullPointerException. The injected
 * prefetch config is passed on only when the settings are persistent; otherwise
 * PrefetchConfig.DEFAULT takes its place.
 */
package unnamed;

import dagger.Lazy;

public final class SearchServiceProvider implements Provider2 {
    private final InjectProvider settingsProvider;
    private final InjectProvider streamChannelProvider;
    private final InjectProvider requestFactoryProvider;
    private final InjectProvider prefetchConfigProvider;

    public SearchServiceProvider(InjectProvider settingsProvider, InjectProvider streamChannelProvider, InjectProvider requestFactoryProvider, InjectProvider prefetchConfigProvider) {
        this.settingsProvider = settingsProvider;
        this.streamChannelProvider = streamChannelProvider;
        this.requestFactoryProvider = requestFactoryProvider;
        this.prefetchConfigProvider = prefetchConfigProvider;
    }

    @Override
    public final SearchResponseParser get() {
        SearchSettings settings = (SearchSettings) this.settingsProvider.get();
        // The stream channel provider must be a RequestConfigProvider, because its inner provider
        // is taken and wrapped lazily here.
        Lazy scheduler = ScopedProvider.lazy(((RequestConfigProvider) this.streamChannelProvider).provider);
        StreamChannel streamingSearchSettings = (StreamChannel) scheduler.get();
        if (streamingSearchSettings == null) {
            throw new NullPointerException();
        }
        InjectProvider requestFactoryDelegate = ((DelegatingProvider) this.requestFactoryProvider).delegate;
        if (requestFactoryDelegate == null) {
            throw new IllegalStateException();
        }
        ApiaryProtoRequestFactory requestFactory = (ApiaryProtoRequestFactory) requestFactoryDelegate.get();
        InjectProvider prefetchProvider = ((DelegatingProvider) this.prefetchConfigProvider).delegate;
        if (prefetchProvider == null) {
            throw new IllegalStateException();
        }
        // The prefetch config is resolved even when the line below discards it.
        PrefetchConfig flagSupplier = (PrefetchConfig) prefetchProvider.get();

        // For example, with persistent false the parser is built with PrefetchConfig.DEFAULT; with
        // persistent true it gets the injected config.
        PrefetchConfig expFlagSupplier = !settings.persistent ? PrefetchConfig.DEFAULT : flagSupplier;

        return new SearchResponseParser(requestFactory, streamingSearchSettings, expFlagSupplier);
    }
}
